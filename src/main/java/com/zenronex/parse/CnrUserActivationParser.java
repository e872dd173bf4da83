/*
 * Maps a user-activation reply onto CnrUserActivationBean with Gson, binding keys to field names.
 * Null or empty input skips parsing and returns null.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrUserActivationBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;
import com.google.gson.Gson;

import org.json.JSONException;

/**
 * 解析 用户激活 bean
 * 
 */
public class CnrUserActivationParser implements IParser {
	@Override
	public Object parse(Application application, String out) throws JSONException, ServerCustomException, MyException {
		CnrUserActivationBean hotAdDataBean = null;
		if (out != null && !"".equals(out)) {
			Gson gson = new Gson();
			// A syntax error in the input throws Gson's unchecked exception.
			hotAdDataBean = gson.fromJson(out, CnrUserActivationBean.class);
		}
		return hotAdDataBean;
	}

}
