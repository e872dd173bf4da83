/*
 * Holds the parsed home-page data as five lists, one per JSON section, each with its own inner
 * item type. Fields are private with getters only, so values arrive through reflection-based
 * parsing and callers cannot reassign them afterward, though the returned lists themselves can
 * still be changed.
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页 Bean（home_2.json，由 Gson 按字段解析）
 */
public class CnrHomeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * SerializedName ties each camel-case field to its snake-case JSON key. A key missing from the
	 * input leaves its list null, so callers need a null check before iterating.
	 */
	@SerializedName("home_banner")
	private ArrayList<BannerBean> homeBanner;

	@SerializedName("home_news")
	private ArrayList<newsBean> homeNews;

	@SerializedName("home_notice")
	private ArrayList<NoticeBean> homeNotice;

	@SerializedName("home_newproduct")
	private ArrayList<NewProductBean> homeNewProduct;

	@SerializedName("home_product")
	private ArrayList<ProductBean> homeProduct;

	public ArrayList<BannerBean> getHomeBanner() {
		return homeBanner;
	}

	public ArrayList<newsBean> getHomeNews() {
		return homeNews;
	}

	public ArrayList<NoticeBean> getHomeNotice() {
		return homeNotice;
	}

	public ArrayList<NewProductBean> getHomeNewProduct() {
		return homeNewProduct;
	}

	public ArrayList<ProductBean> getHomeProduct() {
		return homeProduct;
	}

	/** 广告图 */
	public class BannerBean implements Serializable {
		/**
		 * The item classes here are non-static inner classes, so each item carries an implicit
		 * reference to an enclosing CnrHomeBean.
		 */
		private static final long serialVersionUID = 1L;
		private String title;
		private String type;
		@SerializedName("type_argu")
		private String typeArgu;
		private String pic;

		public String getTitle() {
			return title;
		}

		public String getType() {
			return type;
		}

		public String getTypeArgu() {
			return typeArgu;
		}

		public String getPic() {
			return pic;
		}
	}

	/** 滚动新闻 */
	public class newsBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private String content;

		public String getContent() {
			return content;
		}
	}

	/** 公告 */
	public class NoticeBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private String title;
		private String subtitle;
		private String type;
		@SerializedName("type_argu")
		private String typeArgu;

		public String getTitle() {
			return title;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public String getType() {
			return type;
		}

		public String getTypeArgu() {
			return typeArgu;
		}
	}

	/** 最新推荐商品 */
	public class NewProductBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private String pic;
		@SerializedName("type_argu")
		private String typeArgu;

		public String getPic() {
			return pic;
		}

		public String getTypeArgu() {
			return typeArgu;
		}
	}

	/** 推荐商品 */
	public class ProductBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private String pic;
		private String productname;
		@SerializedName("type_argu")
		private String typeArgu;
		/**
		 * Each product carries two separate Price objects, and which one is shown where is left to
		 * the caller.
		 */
		private Price price1;
		private Price price2;

		public String getPic() {
			return pic;
		}

		public String getProductname() {
			return productname;
		}

		public String getTypeArgu() {
			return typeArgu;
		}

		public Price getPrice1() {
			return price1;
		}

		public Price getPrice2() {
			return price2;
		}
	}

	/**
	 * This Price is a separate type from the Price classes in CnrLiveBean and CnrSearchBean even
	 * though the fields match, so values cannot be passed between them. Both name and value are
	 * text, and any arithmetic needs parsing first.
	 */
	public class Price implements Serializable {
		private static final long serialVersionUID = 1L;
		private String name;
		private String value;

		public String getName() {
			return name;
		}

		public String getValue() {
			return value;
		}
	}
}
