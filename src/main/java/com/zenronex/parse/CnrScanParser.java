/*
 * Maps a scan reply's JSON text onto CnrScanBean with Gson, matching JSON keys to the bean's field
 * names. Null or empty input returns null instead of a bean.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrScanBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;
import com.google.gson.Gson;

import org.json.JSONException;

/**
 * 解析 扫一扫 bean
 * 
 */
public class CnrScanParser implements IParser {
	@Override
	public Object parse(Application application, String out) throws JSONException, ServerCustomException, MyException {
		CnrScanBean hotAdDataBean = null;
		if (out != null && !"".equals(out)) {
			Gson gson = new Gson();
			// Malformed JSON raises Gson's unchecked exception, not the declared JSONException.
			hotAdDataBean = gson.fromJson(out, CnrScanBean.class);
		}
		return hotAdDataBean;
	}

}
