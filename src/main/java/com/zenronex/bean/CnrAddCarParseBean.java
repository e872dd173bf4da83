/*
 * Holds two strings, carTotal and responseStr, with no logic of its own.
 */
package com.zenronex.bean;

public class CnrAddCarParseBean {
	public String carTotal;
	public String responseStr;
}
