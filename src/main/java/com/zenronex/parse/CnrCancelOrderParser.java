/*
 * Ignores the response text entirely and returns a fresh CnrCancelOrderBean, so callers get the
 * same empty result whatever the server sends.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrCancelOrderBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;

public class CnrCancelOrderParser implements IParser {
	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {
		return new CnrCancelOrderBean();
	}
}
