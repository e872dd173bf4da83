/*
 * Activation reply with response, message and validateid strings plus an error text; the top-level
 * strings start empty.
 */
package com.zenronex.bean;

import java.io.Serializable;

/**
* 用户激活Bean
*/

public class CnrUserActivationBean implements Serializable{

	public String response = "";
	
	public String message = "";
	
	public String validateid = "";
	
	public Error error;
	
	public class Error{
		
		public String text = "";
		
	}
}
