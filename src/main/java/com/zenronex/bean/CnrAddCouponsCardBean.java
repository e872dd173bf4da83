/*
 * Serializable holder of a coupon card's id, price, name, description and response string.
 */
package com.zenronex.bean;

import java.io.Serializable;

public class CnrAddCouponsCardBean implements Serializable {
	public String id;
	public String price;
	public String name;
	public String desc;
	public String response;

}
