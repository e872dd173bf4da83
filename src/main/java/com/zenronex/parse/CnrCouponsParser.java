/*
 * Converts the "couponcard" array of a JSON reply into an ArrayList of CnrCouponsCardBean in array
 * order. Null or empty input yields null, while JSON without "couponcard" yields an empty list.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrCouponsCardBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动卡
 *
 */
public class CnrCouponsParser implements IParser{

	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {
		ArrayList<CnrCouponsCardBean> list = null;
		if(param == null || "".equals(param)){
			return null;
		} else {
			list = new ArrayList<CnrCouponsCardBean>();
			// Newlines become tabs before parsing, so any newline in the text reaches the JSON
			// tokenizer as a tab.
			param = param.replace('\n', '\t'); 
			CnrCouponsCardBean bean;
			
			JSONObject jsonTemp;
			JSONArray jsonBootArray;
			//取得JSONObject对象
			JSONObject jsonBoot = new JSONObject(param);
			if(jsonBoot.has("couponcard")){
				
				//取出所有的 couponcard 
				jsonBootArray= jsonBoot.getJSONArray("couponcard");
				//得到JSONArray的长度
				int len = jsonBootArray.length();
				for(int i=0;i<len;i++){
					// Only elements for which opt yields null are skipped; every other element is
					// cast to JSONObject below.
					if((JSONObject) jsonBootArray.opt(i)==null){
						continue;
					}
					//取得每个的JSONOjbect
					jsonTemp = (JSONObject) jsonBootArray.opt(i);
					bean = new CnrCouponsCardBean();
					// getString throws JSONException if id, name, desc or price is missing, which
					// ends the parse for the whole list.
					bean.id = jsonTemp.getString("id");
					bean.name= jsonTemp.getString("name");
					bean.desc= jsonTemp.getString("desc");
					bean.price = jsonTemp.getString("price");
					list.add(bean);
				}
			}
		}
		return list;
	}

}
