/*
 * Copies five top-level strings of the reply, response, endtime, starttime, type and url, into a
 * new CnrIndexImageBean through its setters. Missing keys become empty strings through optString;
 * only malformed JSON throws JSONException.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrIndexImageBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;
import org.json.JSONObject;

public class CnrIndexImageParser implements IParser {
	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {
		CnrIndexImageBean info = new CnrIndexImageBean();
		JSONObject jsonObject = new JSONObject(param);
		info.setResponse(jsonObject.optString("response"));
		info.setEndtime(jsonObject.optString("endtime"));
		info.setStarttime(jsonObject.optString("starttime"));
		info.setType(jsonObject.optString("type"));
		info.setUrl(jsonObject.optString("url"));
		return info;
	}
}
