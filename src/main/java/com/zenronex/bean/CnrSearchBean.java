/*
 * Holds one page of parsed search results: paging counters plus two product lists that share one
 * item type. Each item has up to three picture addresses and two Price objects. Private fields
 * with getters only are set by reflection-based parsing.
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 搜索结果 Bean（productlist_3.2.json，由 Gson 按字段解析）
 */
public class CnrSearchBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both paging values are strings, so comparing or incrementing them needs integer parsing
	 * first.
	 */
	private String currentpage;

	private String pagecount;

	@SerializedName("productlist_pictext")
	private ArrayList<ProductlistPictext> pictexts;

	/**
	 * Recommendations reuse ProductlistPictext, so code written for items of one list works for
	 * items of the other.
	 */
	@SerializedName("productlist_recommend")
	private ArrayList<ProductlistPictext> recommends;

	public String getCurrentpage() {
		return currentpage;
	}

	public String getPagecount() {
		return pagecount;
	}

	public ArrayList<ProductlistPictext> getPictexts() {
		return pictexts;
	}

	public ArrayList<ProductlistPictext> getRecommends() {
		return recommends;
	}

	public class ProductlistPictext implements Serializable, CnrBeanInter {
		private static final long serialVersionUID = 1L;
		private String id;
		private String name;
		private String number;
		private String pic, pic1, pic2;
		private Price price1;
		private Price price2;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getNumber() {
			return number;
		}

		public Price getPrice1() {
			return price1;
		}

		public Price getPrice2() {
			return price2;
		}

		public String getPic() {
			return pic;
		}

		public String getPic1() {
			return pic1;
		}

		public String getPic2() {
			return pic2;
		}
	}

	/**
	 * This Price is separate from the Price classes of the home and live beans.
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
