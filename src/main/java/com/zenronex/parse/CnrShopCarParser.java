/*
 * Deserializes a shopping-cart list reply into CnrShopCarBean with Gson, with JSON keys binding to
 * same-named fields. Null or empty text yields null.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrShopCarBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;
import com.google.gson.Gson;

import org.json.JSONException;

/**
 * 解析 购物车列表 bean
 * 
 */
public class CnrShopCarParser implements IParser {
	@Override
	public Object parse(Application application, String out) throws JSONException, ServerCustomException, MyException {
		CnrShopCarBean hotAdDataBean = null;
		if (out != null && !"".equals(out)) {
			Gson gson = new Gson();
			// Malformed input surfaces as Gson's unchecked exception, not JSONException.
			hotAdDataBean = gson.fromJson(out, CnrShopCarBean.class);
		}
		return hotAdDataBean;
	}

}
