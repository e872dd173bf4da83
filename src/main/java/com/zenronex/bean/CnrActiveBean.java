/*
 * Eagerly created singleton whose unique field is loaded once, when the class initializes, from
 * the preferences named "activity". It stays "" when CnrUserEntityBean.getUsefulActivity returns
 * null or nothing is stored.
 */
package com.zenronex.bean;

import android.app.Activity;
import android.content.Context;

import com.zenronex.tools.LogPrinter;

/**
 * 单例，从 SharedPreferences "activity" 中读取保存的 unique 标识
 */
public class CnrActiveBean {
	
	public String unique = "";
	
	private static CnrActiveBean activeBean = new CnrActiveBean();
	
	private CnrActiveBean(){
		Activity activity = CnrUserEntityBean.getUsefulActivity();
		if(activity!=null){
			String uniqueStr = activity.getSharedPreferences("activity", Context.MODE_PRIVATE).getString("unique", "");
			if(!uniqueStr.equals("")){
				unique = uniqueStr;
				LogPrinter.debugError("from file unique = "+unique);
			}
		}
	}
	
	public static CnrActiveBean getInstance(){
		return activeBean;
	}
	
}
