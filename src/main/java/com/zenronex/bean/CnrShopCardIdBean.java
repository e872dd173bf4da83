/*
 * Reply for a card check: a response string, a Leftprice balance string, an error text, and the
 * card's holder and card fields, with SerializedName tying error and validateshopcard to their
 * reply keys.
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 联营卡购买 卡验证Bean
 *
 */

public class CnrShopCardIdBean implements Serializable {
	public String response = "";
	public String Leftprice = "";
	@SerializedName("error")
	public Error error;
	@SerializedName("validateshopcard")
	public Validateshopcard validateshopcard;
	
	public class Error {
		public String text = "";
	}

	public class Validateshopcard implements Serializable {

		public String name = "";
		public String idcard = "";
		public String mobile = "";
		public String isValidate = "";
		public String cardid = "";
		public String password = "";
		public String price = "";
	}

}
