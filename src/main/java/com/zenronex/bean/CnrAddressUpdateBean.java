/*
 * Serializable result with a response string and a nested block of message, result, ver and
 * updateUrl, all defaulting to "". Gson fills addressdata from the JSON key "addressdata".
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CnrAddressUpdateBean implements Serializable{

	public String response = "";

	public class Addressdata implements Serializable{
		public String message = "";
		public String result = "";
		public String ver = "";
		public String updateUrl = "";

	}

	@SerializedName("addressdata")
	public Addressdata addressdata;

}
