/*
 * Serializable order list made of a response string and orders_list entries. Each entry has
 * status, time, price, id, name, payment way, a havesuborder string and a list of sub-orders.
 * @SerializedName binds the JSON keys orders_list and suborderlist to orderListList and
 * suborderlistList.
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CnrOrderListBean
		implements Serializable
{
	public class OrderListBean implements Serializable{
		public String status = "";
		public String time = "";
		public String price = "";
		public String orderid = "";
		public String name = "";
		public String payway = "";
		public String havesuborder = "";

		@SerializedName("suborderlist")
		public ArrayList<suborderlist> suborderlistList;
	}

	public class suborderlist implements Serializable{
		public String suborderid = "";
		public String orderprice = "";
		public String status = "";
	}

	public String response;

	@SerializedName("orders_list")
	public ArrayList<OrderListBean> orderListList;

	/**
	 * Plain accessors; the setters store the given reference as is.
	 */
	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public ArrayList<OrderListBean> getOrderListList() {
		return orderListList;
	}

	public void setOrderListList(ArrayList<OrderListBean> orderListList) {
		this.orderListList = orderListList;
	}
}
