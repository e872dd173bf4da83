/*
 * Maps the order list reply onto CnrOrderListBean with Gson, pairing JSON keys with same-named
 * fields; null or empty input returns null before Gson runs, and malformed JSON surfaces as a Gson
 * exception.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrOrderListBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;
import com.google.gson.Gson;

import org.json.JSONException;

/**
 *  订单列表
 *
 */
public class CnrOrderListParser implements IParser{
	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {
		CnrOrderListBean bean = null;
		if (param == null || "".equals(param)) {
			return null;
		} else {
			Gson gson = new Gson();
			bean = gson.fromJson(param, CnrOrderListBean.class);
		}
		return bean;
	}
}
