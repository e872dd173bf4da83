/*
 * Holds a public response and message, both starting as empty strings.
 */
package com.zenronex.bean;

public class CnrCouponsSignBean {

	/**默认为空串*/
	public String response = ""; 
	public String message = "";
	
}
