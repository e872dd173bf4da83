/*
 * Holds the parsed live-stream data: one video address plus two lists, a schedule of PalyGroup
 * entries and a list of product cards. Private fields with getters only are filled by
 * reflection-based parsing, and an absent key leaves its field null.
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 正在直播 Bean（nowplay_2.1.json，由 Gson 按字段解析）
 */
public class CnrLiveBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String videourl;

	/**
	 * The JSON key is spelled palygroup, and the annotation must match it exactly or the list
	 * stays null.
	 */
	@SerializedName("palygroup")
	private ArrayList<PalyGroup> palyGroup;

	@SerializedName("productlist_pictext")
	private ArrayList<ProductlistPictext> productlistPictexts;

	public String getVideourl() {
		return videourl;
	}

	public ArrayList<PalyGroup> getPalyGroup() {
		return palyGroup;
	}

	public ArrayList<ProductlistPictext> getProductlistPictexts() {
		return productlistPictexts;
	}

	/** 节目单中的一项 */
	public class PalyGroup implements Serializable {
		private static final long serialVersionUID = 1L;
		private String productid;
		private String productname;
		private String palytime;
		private String videopic;
		/**
		 * Each schedule entry holds a single Price, while each product card holds two.
		 */
		private Price price;

		public String getProductid() {
			return productid;
		}

		public String getProductname() {
			return productname;
		}

		public String getPalytime() {
			return palytime;
		}

		public String getVideopic() {
			return videopic;
		}

		public Price getPrice() {
			return price;
		}
	}

	public class ProductlistPictext implements Serializable {
		private static final long serialVersionUID = 1L;
		private String id;
		private String name;
		private String pic;
		private Price price1;
		private Price price2;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getPic() {
			return pic;
		}

		public Price getPrice1() {
			return price1;
		}

		public Price getPrice2() {
			return price2;
		}
	}

	/**
	 * This is a separate type from the other Price classes in this document, with the same two
	 * text fields.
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
