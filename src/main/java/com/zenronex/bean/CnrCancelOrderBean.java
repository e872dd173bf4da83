/*
 * Empty class with no fields or methods.
 */
package com.zenronex.bean;

public class CnrCancelOrderBean {
	
}
