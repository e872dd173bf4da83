/*
 * Serializable coupon card whose id defaults to "", while price, name and desc stay null until
 * set.
 */
package com.zenronex.bean;

import java.io.Serializable;

public class CnrCouponsCardBean implements Serializable {
	public String id = "";
	public String price;
	public String name;
	public String desc;
	
}
