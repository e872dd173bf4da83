/*
 * Converts a submit-result reply into CnrSubmitResultBean via Gson, with keys binding to
 * same-named fields. Null or empty text is not parsed and gives null.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrSubmitResultBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;
import com.google.gson.Gson;

import org.json.JSONException;

/**
 * 解析 提交结果 bean
 * 
 */
public class CnrSubmitResultParser implements IParser {
	@Override
	public Object parse(Application application, String out) throws JSONException, ServerCustomException, MyException {
		CnrSubmitResultBean hotAdDataBean = null;
		if (out != null && !"".equals(out)) {
			Gson gson = new Gson();
			// Malformed input raises Gson's unchecked exception, not JSONException.
			hotAdDataBean = gson.fromJson(out, CnrSubmitResultBean.class);
		}
		return hotAdDataBean;
	}

}
