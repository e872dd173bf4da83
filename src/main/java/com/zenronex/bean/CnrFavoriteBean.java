/*
 * Holds favorites in two forms: a pictext list with full product rows, and a pic list with only a
 * picture and product id. Two delete flags start false. The string constants equal the field names
 * of FavoritePictextBean. Each createObject replaces its list with count empty items for later
 * filling.
 */
package com.zenronex.bean;

public class CnrFavoriteBean {
	public static final String NAME = "name";
	public static final String PIC = "pic";
	public static final String PRICE = "price";
	public static final String PRODUCT_ID = "productid";
	public static final String TIME = "time";
	public static final String USER_ID = "userid";

	public FavoritePictext pictext;
	public FavoritePic pic;
	public boolean isDel = false;
	public boolean isDelTrue = false;
	
	public class FavoritePictext{
		public FavoritePictextBean[] list;
		
		public class FavoritePictextBean{
			public String productid;
			public String time;
			public String userid;
			public String name;
			public String pic;
			public String price;
		}
		
		public void createObject(int count) {
			list = new FavoritePictextBean[count];
			for (int i = count - 1; i >= 0; i--) {
				list[i] = new FavoritePictextBean();
			}
		}
	}
	
	public class FavoritePic{
		public FavoritePicBean[] list;
	    
		public class FavoritePicBean{
			public String pic;
			public String productid;
		}
		
		public void createObject(int count) {
			list = new FavoritePicBean[count];
			for (int i = count - 1; i >= 0; i--) {
				list[i] = new FavoritePicBean();
			}
		}
	}
	
	
}
