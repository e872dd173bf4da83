/*
 * Holds one address record in public string fields that callers read and write directly;
 * serializable with a fixed version id.
 */
package com.zenronex.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class CnrAddressBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public String id;

	public String name;

	public String province;

	public String city;

	public String area;

	public String detail;

	public String mobilephone;
}
