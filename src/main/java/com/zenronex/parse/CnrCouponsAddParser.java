/*
 * Parses the reply to adding a coupon card into CnrAddCouponsCardBean: on success the card's id,
 * name, desc and price come from "addcouponcard", and on an "error" response the response field is
 * replaced by the error text. Null or empty input returns null.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrAddCouponsCardBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动卡添加
 *
 */
public class CnrCouponsAddParser implements IParser{

	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {
		CnrAddCouponsCardBean bean = null;
		
		if(param == null || "".equals(param)){
			return null;
		} else {
			bean = new CnrAddCouponsCardBean();
			
			JSONObject jsonTemp;
			//取得JSONObject对象
			JSONObject jsonBoot = new JSONObject(param);
			//取出response	
			String responseStr = jsonBoot.optString("response");
			bean.response = responseStr;
			if(responseStr == null){
				return null;
			}
			
			// This branch is tested first, so a reply carrying both "addcouponcard" and an error
			// response is treated as success.
			if(jsonBoot.has("addcouponcard")){
				
				//取出 addcouponcard 
				jsonTemp = jsonBoot.optJSONObject("addcouponcard"); 
				bean.id = jsonTemp.optString("id");
				bean.name= jsonTemp.optString("name");
				bean.desc= jsonTemp.optString("desc");
				bean.price = jsonTemp.optString("price");
			}else if(responseStr.trim().equals("error")){
				//错误提示文字
				jsonTemp = jsonBoot.optJSONObject("error");
				// Without an "error" object the trimmed response word itself, "error", stays as
				// the message.
				bean.response = jsonTemp != null ? jsonTemp.optString("text") : responseStr.trim();
			}
		}
		return bean;
	}

}
