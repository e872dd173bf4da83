/*
 * Order submit reply read from JSON: response flags, user info with points and balance, session
 * and user ids, the submitted order with its price and pay way, and an error carrying text and an
 * errorflag. SerializedName maps userinfo and submitorder onto differently cased field names; the
 * other fields match their keys directly.
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*订单返回*/
public class CnrSubmitResultBean implements Serializable {
	public String response;
	@SerializedName("userinfo")
	public UserInfo userInfo;
	public String car_total = "";
	public String userid = "";
	public String usersession = "";
	public String issend = "";
	@SerializedName("submitorder")
	public Submitoder submitorder;
	public Error error;
	public String orderdesc;
	public String sendcouponcode = "";
	public String continuesubmit = "";

	public class UserInfo implements Serializable {

		public String username = "";
		public String point = "";
		public String balance = "";
	}

	public class Submitoder implements Serializable {
		public String orderid = "";
		@SerializedName("price")
		public Price price;
		public String payway = "";
		public String paywayid = "";
		public String remit = "";
		public String remark = "";
		public String payflag = "";
	}

	public class Price implements Serializable {
		public String name = "";
		public String value = "";

	}

	public class Error implements Serializable {

		public String text = "";
		public String errorflag = "";
	}
}
