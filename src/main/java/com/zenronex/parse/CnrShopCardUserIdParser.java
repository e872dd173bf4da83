/*
 * Deserializes a cart-by-user-id reply into CnrShopCardUserIdBean with Gson, binding JSON keys to
 * the bean's field names. Null or empty input returns null without parsing.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrShopCardUserIdBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;
import com.google.gson.Gson;

import org.json.JSONException;

/**
 * 解析 购物车+userID bean
 * 
 */
public class CnrShopCardUserIdParser implements IParser {
	@Override
	public Object parse(Application application, String out) throws JSONException, ServerCustomException, MyException {
		CnrShopCardUserIdBean hotAdDataBean = null;
		if (out != null && !"".equals(out)) {
			Gson gson = new Gson();
			// Invalid JSON throws Gson's unchecked syntax exception.
			hotAdDataBean = gson.fromJson(out, CnrShopCardUserIdBean.class);
		}
		return hotAdDataBean;
	}

}
