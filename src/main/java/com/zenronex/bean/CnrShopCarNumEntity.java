/*
 * Keeps the cart item count in the shopcarnum preferences under key num, reached through one
 * eagerly created instance. Both calls borrow whichever live activity
 * CnrUserEntityBean.getUsefulActivity returns; with none, getNum returns the last value it read
 * (null before any read) and setNum returns false without storing.
 */
package com.zenronex.bean;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
* 购物车 数字实体
*/

public class CnrShopCarNumEntity {
	
	private static CnrShopCarNumEntity shopCarNum = new CnrShopCarNumEntity();
	
	private String num;
	
	public String getNum() {
		Activity topActivity = CnrUserEntityBean.getUsefulActivity();
		if(topActivity != null) {
			num = topActivity.getSharedPreferences("shopcarnum", Context.MODE_PRIVATE).getString("num", "0");
		}
		return num;
	}

	public boolean setNum(String num) {
		boolean isSuccess = false;
		Activity topActivity = CnrUserEntityBean.getUsefulActivity();
		if(topActivity != null) {
			SharedPreferences share = topActivity.getSharedPreferences("shopcarnum", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = share.edit();
			edit.putString("num", num);
			edit.commit();
			isSuccess = true;
		}
		return isSuccess;
	}

	private CnrShopCarNumEntity(){}
	
	public static CnrShopCarNumEntity getInstance() {
		return shopCarNum;
	}
}
