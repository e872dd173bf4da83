/*
 * Reply for a card balance lookup: a response string, a Leftprice value nested under validateid,
 * and an error text.
 */
package com.zenronex.bean;

import java.io.Serializable;

/**
 * 联营卡购买 卡余额获取
 *
 */

public class CnrShopCardUserIdBean implements Serializable {
	public String response = "";
	public Validateid validateid;
	public Error error;

	public class Error implements Serializable {
		public String text = "";
	}
	
	public class Validateid implements Serializable {

		public String Leftprice = "";
	}
}
