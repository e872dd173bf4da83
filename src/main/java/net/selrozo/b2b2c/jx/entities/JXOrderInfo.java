/*
 * Serializable value holder for one store order: store logo URL, name and id, order id, creation
 * time, paid price and product URL. Each field is set and read through a plain getter and setter,
 * with no checks or defaults.
 */
package net.selrozo.b2b2c.jx.entities;

import java.io.Serializable;

public class JXOrderInfo implements Serializable {


	private String StoreLogoUrl;
	private String StoreName;
	private String StoreId;
	private String OrderId;
	private String orderCreatTime;
	/**
	 * Stored as a double, so the price is a binary floating-point value, and it reads 0.0 until
	 * set.
	 */
	private double OrderPayPrice;
	private String ProdUrl;

	public String getOrderCreatTime() {
		return orderCreatTime;
	}

	public void setOrderCreatTime(String orderCreatTime) {
		this.orderCreatTime = orderCreatTime;
	}

	public String getOrderId() {
		return OrderId;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}

	public String getStoreLogoUrl() {
		return StoreLogoUrl;
	}

	public void setStoreLogoUrl(String storeLogoUrl) {
		StoreLogoUrl = storeLogoUrl;
	}

	public String getStoreName() {
		return StoreName;
	}

	public void setStoreName(String storeName) {
		StoreName = storeName;
	}

	public String getStoreId() {
		return StoreId;
	}

	public void setStoreId(String storeId) {
		StoreId = storeId;
	}

	public double getOrderPayPrice() {
		return OrderPayPrice;
	}
	public void setOrderPayPrice(double orderPayPrice) {
		OrderPayPrice = orderPayPrice;
	}
	public String getProdUrl() {
		return ProdUrl;
	}
	public void setProdUrl(String prodUrl) {
		ProdUrl = prodUrl;
	}

	@Override
	public String toString() {
		// Lists only the creation time, order id, price and product URL, and leaves out the three
		// store fields.
		return "JXOrderInfo{" +
				"orderCreatTime='" + orderCreatTime + '\'' +
				", OrderId='" + OrderId + '\'' +
				", OrderPayPrice=" + OrderPayPrice +
				", ProdUrl='" + ProdUrl + '\'' +
				'}';
	}
}
