/*
 * Builds a CnrUserInfoBean only from a reply whose "response" is "userinfo", copying username,
 * point and balance out of the nested "userinfo" object. Empty input, any other response value or
 * a missing "userinfo" key each return null.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrUserInfoBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析 个人信息 bean
 * 
 */
public class CnrUserInfoParser implements IParser {
	@Override
	public Object parse(Application application, String out) throws JSONException, ServerCustomException, MyException {
		CnrUserInfoBean cnrUserInfoBean = null;
		if (out != null && !"".equals(out)) {
			JSONObject jsonBoot = new JSONObject(out);
			if (jsonBoot.has("response") && "userinfo".equals(jsonBoot.optString("response"))) {
				if (jsonBoot.has("userinfo")) {
					JSONObject jsonUserInfo = jsonBoot.optJSONObject("userinfo");
					cnrUserInfoBean = new CnrUserInfoBean();
					// Missing inner keys come back from optString as empty strings, so these
					// fields are not left null.
					cnrUserInfoBean.username = jsonUserInfo.optString("username");
					cnrUserInfoBean.point = jsonUserInfo.optString("point");
					cnrUserInfoBean.balance = jsonUserInfo.optString("balance");
				}
			}
		}
		return cnrUserInfoBean;
	}

}
