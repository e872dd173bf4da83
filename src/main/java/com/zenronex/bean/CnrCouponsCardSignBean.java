/*
 * Holds one response string that is package-private, so only classes in com.zenronex.bean can read
 * it directly.
 */
package com.zenronex.bean;

public class CnrCouponsCardSignBean {

	/**默认为空串*/
	String response = "";
	
}
