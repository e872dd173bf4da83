/*
 * Interprets a login reply. For non-empty input the CnrUserEntityBean from getInstance always
 * receives the "response" string; if an "error" key exists the result is its text or a fixed
 * failure message, otherwise user id, session, cart total and active flag are stored, the bean is
 * marked valid and returned.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;
import org.json.JSONObject;

public class CnrLoginParser implements IParser {
	@Override
	public Object parse(Application app, String param) throws JSONException,ServerCustomException, MyException {
		
		Object obj = null;
		if(param == null || "".equals(param)){
			return new JSONException("JSON error");
		} else {
			CnrUserEntityBean userEntityBean = CnrUserEntityBean.getInstance();
			// Default result, kept when "error" exists but has no "text".
			obj = "登陆不成功";
			
			// UserentityParser
			JSONObject jsonObj = new JSONObject(param);
			//response
			userEntityBean.response = jsonObj.optString("response");
			// 有" userinfo" or error
			if(jsonObj.has("error")){
				JSONObject jsonTemp = jsonObj.optJSONObject("error");
				if(jsonTemp !=null && jsonTemp.opt("text")!= null){
					obj = jsonTemp.opt("text");
				}
			}else{
				// userid
				String str_userid = jsonObj.optString("userid");
				userEntityBean.setUserid(str_userid);
				// usersession
				String str_usersession = jsonObj.optString("usersession");
				userEntityBean.setUserSession(str_usersession);
				//car_total
				String str_car_total = jsonObj.optString("car_total");
				userEntityBean.car_total = str_car_total;
				// userinfo
				JSONObject jo_userinfo = jsonObj.optJSONObject("userinfo");
				// isactive
				userEntityBean.setIsactive(jo_userinfo.optBoolean("isactive"));
				userEntityBean.setValid(true);
				obj = userEntityBean;
			}
			
			// UserentityParser end
		}
		return obj;
	}
}
