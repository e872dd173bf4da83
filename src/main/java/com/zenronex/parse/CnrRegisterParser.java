/*
 * Turns the registration reply's JSON text into a CnrRegisterBean, branching on the top-level
 * "response" value. A "register" reply that has a "usersession" key fills the id, session and
 * message fields, and an "error" reply keeps the error text. Any other value returns an empty
 * bean.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrRegisterBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析注册
 * 
 */
public class CnrRegisterParser implements IParser {

	@Override
	public Object parse(Application application, String out) throws JSONException, ServerCustomException, MyException {
		CnrRegisterBean register = new CnrRegisterBean();

		JSONObject jsonObj = new JSONObject(out);
		String response = jsonObj.optString("response");
		if (response == null) {
			register = null;
		} else if (response.trim().equals("register")) {
			// 判断响应字段
			if (!jsonObj.has("usersession")) {
				// A register reply with no session is reported as "logout", and the other fields
				// stay unset.
				register.response = "logout";
			} else {
				register.response = response.trim();
				register.userid = jsonObj.optString("userid").trim();
				register.usersession = jsonObj.optString("usersession").trim();
				register.message = jsonObj.optString("message").trim();
			}
		} else if (response.trim().equals("error")) {
			JSONObject error = jsonObj.optJSONObject("error");
			// With no nested error object, the bean just carries the word "error".
			register.response = error != null ? error.optString("text") : response.trim();
		}
		return register;
	}
}
