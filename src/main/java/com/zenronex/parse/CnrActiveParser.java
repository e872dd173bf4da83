/*
 * Reads the "unique" string from the nested "active" object of a JSON reply, stores it on the
 * CnrActiveBean obtained from getInstance and returns that bean; a missing "active" object makes
 * getJSONObject throw JSONException.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrActiveBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.LogPrinter;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;
import org.json.JSONObject;

public class CnrActiveParser implements IParser{

	@Override
	public Object parse(Application app, String param) throws JSONException,ServerCustomException, MyException {
		JSONObject jsonObj = new JSONObject(param);
		JSONObject jsonLevel2 = jsonObj.getJSONObject("active");
		// optString gives an empty string when "unique" is absent, so this key never throws.
		String unique = jsonLevel2.optString("unique");
		LogPrinter.debugError("ActiveParser = " + unique);
		CnrActiveBean bean = CnrActiveBean.getInstance();
		bean.unique = unique;
		return bean;
	}

}
