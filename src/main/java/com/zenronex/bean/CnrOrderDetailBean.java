/*
 * Serializable order detail parsed with Gson, where @SerializedName maps the orderdetail_info,
 * orderdetail_productlist, orderdetail_statistics and orderdetail_receiveinfo keys onto typed
 * fields. Beside these sit a response string, a payflag and the cancel flag. Products, receiver,
 * order info and statistics are non-static inner classes. Each keeps a reference to its enclosing
 * bean, which is itself Serializable and is written along with them.
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CnrOrderDetailBean implements Serializable {

    public String response;
    /**是否可以取消订单*/
    public boolean iscancancle;

	@SerializedName("orderdetail_info")
	public OrderDetailInfo orderDetail;
	
	@SerializedName("orderdetail_productlist")
	public ArrayList<ProductList> productList;

	@SerializedName("orderdetail_statistics")
	public Statistics statistics;

	@SerializedName("orderdetail_receiveinfo")
	public Receiveinfo receiveInfo;


    public String payflag;

	public class ProductList implements Serializable {
		public String name = "";
		public String isGift = "";
		public String productid = "";
		public String number = "";
		public String size = "";
		public String color = "";
		public String pic = "";
		public String store = "";

		@SerializedName("price1")
		public Price price1;

		@SerializedName("price2")
		public Price price2;
	}

	public class Receiveinfo implements Serializable {
		public String id = "";
		public String name = "";
		public String province = "";
		public String city = "";
		public String area = "";
		public String detail = "";
		public String mobilephone = "";
	}

	public class OrderDetailInfo implements Serializable {
		public String orderid = "";
		public String payway = "";
		public String invoicetitle = "";
		public String haveinvoice = "";
		public String sendtime = "";
		public String logistics = "";
		public String remit = "";
		public String remark = "";
	}

	public class Statistics implements Serializable {
		/**
		 * Filled from the JSON key product_number; each statistic is a Price name and value pair.
		 */
		@SerializedName("product_number")
		 public Price number;
		public Price price;
		public Price price1;
		public Price price2;
		public Price point;
		public Price paymoney;
		public Price paymoney1;
		public Price paymoney2;
	}

	/**
	 * Pairs a display name with a value, both kept as strings and defaulting to "".
	 */
	public class Price implements Serializable {
		public String name = "";
		public String value = "";
	}

}
