/*
 * Holds product detail: properties with prices, colors, sizes and SKUs, description rows, banner
 * images, recommendations, and strings for video, cart type, size table and notices. The inner
 * classes are non-static. Their createObject methods replace an array with count empty helpers so
 * a parser can set fields in place.
 */
package com.zenronex.bean;

import java.util.ArrayList;

public class CnrProductDetailBean {
	
	
	public ProductProperty productProperty;//属性
	public ProductMultidesc productMultidesc;//描述
	public ProductBanner productBanner;//轮播图
	public ProductRecommend productRecommend;//推荐列表
	public String activityTitle;//活动名称
	public String videourl;//视频url
	public String videopic;//视频图
	/**
	 * Boolean wrapper, so it stays null rather than false until set.
	 */
	public Boolean isexistvideo;//视频是否存在
	public String shopcartype;//容器类型
	public String sizetable;//尺码表
	public String product_special;//产品特色
	public String product_notice;//产品注意事项
	public String gift;//赠品
	
	/**
	 * Loop counter shared by all the createObject, createSizeObject and createColorObject loops of
	 * this bean's inner objects; each loop leaves it at -1 when done.
	 */
	private int i;
	
	
	public class ProductProperty{
		public String id;
		public String title;
		public String[] price1;
		public String[] price2;
		public String[] price3;
		public String productMatch;
		/**是否存在颜色*/
		public Boolean ishavecolor = true;
		
		public ProductPropertyColorHelper[] productPropertyColorHelper;
		public ProductPropertySizeHelper[] productPropertySizeHelper;
		
		public String number;
		public String score;
		public String qaNumber;
		public String commentNumber;
		public String brandname;
		public String code;
		public String salenum;
		public String point;
		/**
		 * SKUs are held in a growable list rather than an array, so they have no createObject
		 * builder.
		 */
		public ArrayList<CnrProductDetailSkusBean> skus;
		public class ProductPropertySizeHelper{
			public String id;
			public String value;
		}
		public class ProductPropertyColorHelper{
			public String id;
			public String colorPic;
			public String name;
		}
		/**
		 * Sizes and colors get separate builders; count 0 yields an empty array, and a negative
		 * count throws NegativeArraySizeException.
		 */
		public void createSizeObject(int count) {
			productPropertySizeHelper = new ProductPropertySizeHelper[count];
			for (i = count - 1; i >= 0; i--) {
				productPropertySizeHelper[i] = new ProductPropertySizeHelper();
			}
		}
		public void createColorObject(int count) {
			productPropertyColorHelper = new ProductPropertyColorHelper[count];
			for (i = count - 1; i >= 0; i--) {
				productPropertyColorHelper[i] = new ProductPropertyColorHelper();
			}
		}
	}
	
	public class ProductMultidesc{
		public ProductMultidescHelper[] productMultidescHelper;
		
		public class ProductMultidescHelper{
			public String propertykey;
			public String propertycontent;
		}
		
		public void createObject(int count) {
			productMultidescHelper = new ProductMultidescHelper[count];
			for (i = count - 1; i >= 0; i--) {
				productMultidescHelper[i] = new ProductMultidescHelper();
			}
		}
	}
	
	public class ProductBanner{
		public ProductBannerHelper[] productBannerHelper;
		
		/**
		 * Banner image entry with two picture strings and a description.
		 */
		public class ProductBannerHelper{
			public String id;
			public String pic;
			public String describe;
			public String pic2;
		}
		
		public void createObject(int count) {
			productBannerHelper = new ProductBannerHelper[count];
			for (i = count - 1; i >= 0; i--) {
				productBannerHelper[i] = new ProductBannerHelper();
			}
		}
	}
	
	public class ProductRecommend{
		public ProductRecommendHelper[] productRecommendHelper;
		
		/**
		 * Recommended product with each of its two prices split into a name string and a value
		 * string.
		 */
		public class ProductRecommendHelper{
			public String id;
			public String pic;
			public String name;
			public String price1Name;
			public String price1Value;
			public String price2Name;
			public String price2Value;
			
		}
		
		public void createObject(int count) {
			productRecommendHelper = new ProductRecommendHelper[count];
			for (i = count - 1; i >= 0; i--) {
				productRecommendHelper[i] = new ProductRecommendHelper();
			}
		}
	}

}
