/*
 * Holds brand data in two parallel trees, a wall and a list, each made of titled groups of brands
 * that carry an id, name and picture. The nested classes are non-static, so each instance belongs
 * to an enclosing instance. The createObject methods prefill arrays so a parser can assign fields
 * in place.
 */
package com.zenronex.bean;

public class BrandBean {
	public BrandWall wall;
	public BrandList list;
	
	public class BrandWall{
		public BrandItemsBean[] items;
		
		public class BrandItemsBean{
			public String title;
			public BrandItemBean[] brands;
			
			public class BrandItemBean{
				public String id;
				public String name;
				public String pic;
			}
			/**
			 * Replaces brands with count new empty items; count 0 gives an empty array, and a
			 * negative count throws NegativeArraySizeException.
			 */
			public void createObject(int count) {
				brands = new BrandItemBean[count];
				for (int i = count - 1; i >= 0; i--) {
					brands[i] = new BrandItemBean();
				}
			}
		}
		public void createObject(int count) {
			items = new BrandItemsBean[count];
			for (int i = count - 1; i >= 0; i--) {
				items[i] = new BrandItemsBean();
			}
		}
	}
	public class BrandList{
		public BrandItemsBean[] items;
		
		public class BrandItemsBean{
			public String title;
			public BrandItemBean[] brands;
			
			public class BrandItemBean{
				public String id;
				public String name;
				public String pic;
			}
			public void createObject(int count) {
				brands = new BrandItemBean[count];
				for (int i = count - 1; i >= 0; i--) {
					brands[i] = new BrandItemBean();
				}
			}
		}
		public void createObject(int count) {
			items = new BrandItemsBean[count];
			for (int i = count - 1; i >= 0; i--) {
				items[i] = new BrandItemsBean();
			}
		}
	}

}
