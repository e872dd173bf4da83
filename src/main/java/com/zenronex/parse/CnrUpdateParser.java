/*
 * Returns only the top-level "response" string of an update reply. Null or empty input gives null,
 * and a missing key gives an empty string.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析更新
 * 
 */
public class CnrUpdateParser implements IParser {

	@Override
	public Object parse(Application application, String out) throws JSONException, ServerCustomException, MyException {
		if (out == null || "".equals(out)) {
			return null;
		}
		JSONObject obj = new JSONObject(out);
		return obj.optString("response");
	}
}
