/*
 * Holds the parsed details of one video as five read-only string fields filled by reflection-based
 * parsing.
 */
package com.zenronex.bean;

import java.io.Serializable;

/**
 * 视频详情 Bean（showvideodetail_2.2.1.json，由 Gson 按字段解析）
 */
public class CnrVideoDetailBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String title;

	/**
	 * The price here is one plain string, not a Price object as in the list beans.
	 */
	private String price;

	private String videopic;

	private String videourl;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}

	public String getVideopic() {
		return videopic;
	}

	public String getVideourl() {
		return videourl;
	}
}
