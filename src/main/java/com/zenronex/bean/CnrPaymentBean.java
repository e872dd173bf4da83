/*
 * Serializable payment page data: invoice text, statistics with value and label strings, payment
 * types grouped into selectable options, coupon cards, products and consignee. Most strings
 * default to "" and the Boolean flags to false. paymentTypeList and productList start null, and
 * errorText stays null until assigned.
 */
package com.zenronex.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CnrPaymentBean implements Serializable {

	public String invoicetext = "";
	public PaymentStatistics statistics;
	public ArrayList<PaymentPaymentType> paymentTypeList = null;
	public String buycard = "";
	public ArrayList<CnrCouponsCardBean> couponsCardList;
	public ArrayList<PaymentProduct> productList = null;
	public PaymentConsigneeinfo consigneeinfo;

	public String errorText;

	
	public class PaymentConsigneeinfo implements Serializable{
		public String id = "", name = "", province = "", city = "",
		area = "", detail = "", mobilephone = "";
	}

	public class PaymentStatistics implements Serializable{
		public String totalnumber = "", price1 = "", point = "", totalprice = "", price2 = "" ;
		public String price1_laber = "", price2_laber = "", point_laber = "", 
				totalprice_laber = "", totalnumber_laber = "";
	}
	
	public class PaymentProduct implements Serializable{
		public String price1 = "", number = "", size = "", productid = "", price2 = "", color = "", pic = "", name = "", store = "";
		public Boolean isGift = false;
		public String price1_laber = "", price2_laber = "";
	}
	
	public class PaymentPaymentType implements Serializable{
		public ArrayList<Group> groupList = null;
		public String title = "";
	}
	
	/**
	 * One selectable payment option; isSelect is a Boolean wrapper starting false, so it is
	 * non-null unless reassigned.
	 */
	public class Group implements Serializable{
		public String id = "", desc = "";
		public Boolean isSelect = false;
	}
}
