/*
 * Reads the "notice" object of a reply into a CnrInformationBean through its setters; when the key
 * is absent the bean is returned with none of those setters called.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrInformationBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取得通知
 * 
 *
 */
public class CnrInformationParser implements IParser {

	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {

		CnrInformationBean beanList = new CnrInformationBean();;
		JSONObject jsonBootArray = new JSONObject(param);

		JSONObject jsonTemp;
		
		// opt is cast straight to JSONObject, so a "notice" value of any other type throws
		// ClassCastException rather than being skipped.
		jsonTemp = (JSONObject) jsonBootArray.opt("notice");
		if (jsonTemp != null) {
			
			beanList.setContent(jsonTemp.optString("content"));
			beanList.setName(jsonTemp.optString("name"));
			beanList.setPic(jsonTemp.optString("pic"));
			beanList.setSubtitle(jsonTemp.optString("subtitle"));
			beanList.setTime(jsonTemp.optString("time"));
		}
		return beanList;
	}
}
