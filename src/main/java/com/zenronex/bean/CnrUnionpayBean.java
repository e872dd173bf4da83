/*
 * Payment reply with a response string, an xml string and an error read from the error key.
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 联营卡购买 Bean
 */

public class CnrUnionpayBean implements Serializable {

	public String response = "";
	public String xml = "";
	@SerializedName("error")
	public Text error; // 错误信息

	public class Text implements Serializable {
		public String text = "";
	}
}
