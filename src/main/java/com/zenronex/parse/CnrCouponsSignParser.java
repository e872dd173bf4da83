/*
 * Reads the top-level "response" and "message" strings of the reply into a new CnrCouponsSignBean
 * and returns it as an Object.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrCouponsSignBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;
import org.json.JSONObject;

public class CnrCouponsSignParser implements IParser {
	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {
		Object obj = null;
		if(param == null || "".equals(param)){
			return new JSONException("JSON error");
		} else {
			JSONObject jsonObj = new JSONObject(param);
			CnrCouponsSignBean couponsSignParser = new CnrCouponsSignBean();
			// Missing keys become empty strings through optString, so on non-empty input only
			// malformed JSON makes this parser throw.
			couponsSignParser.response = jsonObj.optString("response");
			couponsSignParser.message = jsonObj.optString("message");
			obj = couponsSignParser;
		}
		return obj;
	}
}
