/*
 * Home screen data in six parts: banners, notices, a class list, a cover flow, products and
 * version info. Each list part holds a helper array that its createObject fills, allocating the
 * given length and putting a fresh helper in every slot, so a caller can set each element's fields
 * straight away. Every inner class is non-static, so instances are created through an enclosing
 * object.
 */
package com.zenronex.bean;

/**
* HomeBean
*/

public class HomeBean {

	public HomeBanner homeBanner;
	public HomeNotice homeNotice;
	public HomeClassList homeClassList;
	public HomeCoverFlow homeCoverFlow;
	public HomeProduct homeProduct;
	public HomeVersion homeVersion;
	
	public class HomeBanner{
		public HomeBannerHelper[] homeBannerHelper;
		
		/**
		 * Uses a local loop index, so calls on different parts do not interfere; a negative length
		 * throws NegativeArraySizeException and zero leaves an empty array.
		 */
		public void createObject(int length){
			this.homeBannerHelper = new HomeBannerHelper[length];
			
			for (int i = 0; i < length; i++) {
				this.homeBannerHelper[i] = new HomeBannerHelper();
			}
		}
	}
	
	/**
	 * Declared directly in HomeBean, not inside HomeBanner as the other helpers are inside their
	 * parts, so it needs only a HomeBean to be created.
	 */
	public class HomeBannerHelper{
		public String title;
		public String type;
		public String typeArgu;
		public String id;
		public String pic;
		public String html;
		public String pic2;
	}
	
	public class HomeNotice{
		public HomeNoticeHelper[] homeNoticeHelper;
		
		public void createObject(int length){
			this.homeNoticeHelper = new HomeNoticeHelper[length];
			
			for (int i = 0; i < length; i++) {
				this.homeNoticeHelper[i] = new HomeNoticeHelper();
			}
		}
		public class HomeNoticeHelper{
			public String title;
			public String id;
		}
	}
	
	public class HomeClassList{
		public HomeClassListHelper[] homeClassListHelper;
		
		public void createObject(int length){
			this.homeClassListHelper = new HomeClassListHelper[length];
			
			for (int i = 0; i < length; i++) {
				this.homeClassListHelper[i] = new HomeClassListHelper();
			}
		}
		public class HomeClassListHelper{
			
			public String id;
			public String title;
			public String type;
			public String typeArgu;
			public String html;
			public String pic;
			public String describe;
			public String pic2;
			
		}
	}
	
	public class HomeCoverFlow{
		/**
		 * This array field shares its name with HomeBean.homeCoverFlow but holds the helper
		 * elements.
		 */
		public HomeCoverFlowHelper[] homeCoverFlow;
		
		public void createObject(int length){
			this.homeCoverFlow = new HomeCoverFlowHelper[length];
			
			for (int i = 0; i < length; i++) {
				this.homeCoverFlow[i] = new HomeCoverFlowHelper();
			}
		}
		public class HomeCoverFlowHelper{
			public String id;
			public String title;
			public String type;
			public String typeArgu;
			public String pic;
			public String pic2;
		}
	}
	
	public class HomeProduct{
		public HomeProductHelper[] homeProductHelper;
		
		public void createObject(int length){
			this.homeProductHelper = new HomeProductHelper[length];
			
			for (int i = 0; i < length; i++) {
				this.homeProductHelper[i] = new HomeProductHelper();
			}
		}
		public class HomeProductHelper{
			public String pic;
			public String title;
			public String type;
			public String typeArgu;
			public String id;
			public String html;
			public String pic2;
		}
	}
	
	public class HomeVersion{
		public boolean need;
		public boolean update;
		public String url;
		public String ver;
	}
}
