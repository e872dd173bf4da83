/*
 * Copies the top-level "response" and "car_total" strings of a JSON reply into a new
 * CnrAddCarParseBean; missing keys become empty strings through optString, so only malformed JSON
 * throws JSONException.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrAddCarParseBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;
import org.json.JSONObject;

public class CnrAddCarParser implements IParser {
	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {
		CnrAddCarParseBean info = new CnrAddCarParseBean();
		JSONObject jsonObj = new JSONObject(param);
		info.responseStr = jsonObj.optString("response");
		info.carTotal = jsonObj.optString("car_total");
		return info;
	}
}
