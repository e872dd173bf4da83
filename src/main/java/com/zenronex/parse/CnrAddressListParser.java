/*
 * Turns a JSON reply holding an "addresslist" array into an ArrayList of CnrAddressBean, one per
 * element in array order. Null or empty input yields null, while valid JSON without "addresslist"
 * yields an empty list, so callers must tell the two apart.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrAddressBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收货地址表
 *
 */
public class CnrAddressListParser implements IParser{

	@Override
	public Object parse(Application app, String param)throws JSONException,
			ServerCustomException, MyException {
		ArrayList<CnrAddressBean> list = null;
		if(param == null || "".equals(param)){
			return null;
		} else {
			list = new ArrayList<CnrAddressBean>();
			// Every newline is replaced by a tab before parsing, so a newline anywhere in the
			// text, including inside a string value, reaches the JSON tokenizer as a tab.
			param = param.replace('\n', '\t'); 
			CnrAddressBean bean;
			
			JSONObject jsonTemp;
			JSONArray jsonBootArray;
			//取得JSONObject对象
			JSONObject jsonBoot = new JSONObject(param);
			if(jsonBoot.has("addresslist")){
				
				//取出所有的 addresslist 
				jsonBootArray= jsonBoot.getJSONArray("addresslist");
				//得到JSONArray的长度
				int len = jsonBootArray.length();
				for(int i=0;i<len;i++){
					//取得每个的JSONOjbect
					jsonTemp = (JSONObject) jsonBootArray.opt(i);
					bean = new CnrAddressBean();
					// getString throws JSONException when any of these seven keys is missing,
					// which aborts the whole parse instead of skipping that one address.
					bean.id = jsonTemp.getString("id");
					bean.name= jsonTemp.getString("name");
					bean.province= jsonTemp.getString("province");
					bean.city= jsonTemp.getString("city");
					bean.area= jsonTemp.getString("area");
					bean.detail= jsonTemp.getString("detail");
					bean.mobilephone = jsonTemp.getString("mobilephone");
					list.add(bean);
				}
			}
			
			
			
			// Debug output only; it prints the first address id when at least one was parsed.
			if(list.size()>0){
				System.out.println( "AddressListParser.parse(==========)"+list.get(0).id);
			}
		}
		return list;
	}

}
