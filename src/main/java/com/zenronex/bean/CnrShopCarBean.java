/*
 * Shopping cart reply read from JSON keys: a response string, an error, the cart total and a list
 * of merchants, each carrying its cart statistics and product lines. The SerializedName
 * annotations map underscore keys such as car_total and car_productlist onto the Java names, and
 * every class is Serializable, so the whole cart can be passed on as one object.
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
* 购物车Bean
*/

public class CnrShopCarBean implements Serializable {
	public String response = "";
	public Error error = null;
	@SerializedName("car_total")
	public String carTotal = "";
	@SerializedName("merchantlist")
	public ArrayList<Merchant> MerchantList;

	public class Merchant implements Serializable {
		public String marchantname = "";
		public String shopcartype = "";
		@SerializedName("car_statistics")
		public CarStatistics statistics;
		@SerializedName("car_productlist")
		public ArrayList<CarProduct> CarProductList;
	}

	public class CarStatistics implements Serializable {
		@SerializedName("total_number")
		public Price totalNumber;
		@SerializedName("total_price")
		public Price totalPrice;
		@SerializedName("point")
		public Price point;
	}

	public class CarProduct implements Serializable {
		public String name = "";
		public String isGift = "";
		public String productid = "";
		public String number = "";
		public String size = "";
		public String color = "";
		public String pic = "";
		@SerializedName("price1")
		public Price price1;
		public String itemtotal = "";
	}

	/**
	 * Name and value pair shared by the statistics and product price fields.
	 */
	public class Price implements Serializable {

		public String name = "";
		public String value = "";
	}

	public class Error implements Serializable {

		public String text = "";
	}
}
