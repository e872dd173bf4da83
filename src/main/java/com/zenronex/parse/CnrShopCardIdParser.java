/*
 * Deserializes a cart-by-id reply into CnrShopCardIdBean using Gson, matching keys to field names.
 * When the text is null or empty, no parsing happens and null is returned.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrShopCardIdBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;
import com.google.gson.Gson;

import org.json.JSONException;

/**
 * 解析 购物车+ID bean
 * 
 */
public class CnrShopCardIdParser implements IParser {
	@Override
	public Object parse(Application application, String out) throws JSONException, ServerCustomException, MyException {
		CnrShopCardIdBean hotAdDataBean = null;
		if (out != null && !"".equals(out)) {
			Gson gson = new Gson();
			// Invalid JSON throws Gson's unchecked exception here.
			hotAdDataBean = gson.fromJson(out, CnrShopCardIdBean.class);
		}
		return hotAdDataBean;
	}

}
