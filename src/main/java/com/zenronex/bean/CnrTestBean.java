/*
 * Inner helper holds two price name and value string pairs.
 */
package com.zenronex.bean;

public class CnrTestBean {
	
	public class ProductRecommendHelper{
		public String price1Name;
		public String price1Value;
		public String price2Name;
		public String price2Value;
	}
}
