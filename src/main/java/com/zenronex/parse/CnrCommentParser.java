/*
 * Reads the "commentlist" array into the commentBean array of a CnrCommentListBean sized by
 * createObject(len), placing each comment at the same index it had in the JSON.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrCommentListBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CnrCommentParser implements IParser {
	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {
		JSONObject jsonObj = new JSONObject(param);
		JSONArray jsonArray = jsonObj.optJSONArray("commentlist");
		// A missing array gives a length of zero, so the loop below never runs and jsonArray is
		// never dereferenced.
		int len = jsonArray == null ? 0 : jsonArray.length();
		CnrCommentListBean cb = new CnrCommentListBean();
		cb.createObject(len);
		for(int i= len - 1 ; i >= 0 ; i--){
			JSONObject tempJson = jsonArray.optJSONObject(i);
			CnrCommentListBean.CommentBean bean = cb.new CommentBean();
			// An element that is not a JSON object is not written into commentBean, so its slot
			// keeps whatever createObject put there.
			if(tempJson != null){
				bean.name = tempJson.optString("name");
				bean.server = tempJson.optString("server");
				bean.comment = tempJson.optString("comment");
				bean.commenttime = tempJson.optString("commenttime");
				bean.answertime = tempJson.optString("answertime");
				cb.commentBean[i] = bean;
			}
		}
		return cb;
	}
}
