/*
 * Holds one page of parsed video results: paging counters and a list of Pictext entries, each with
 * an id, a name and a picture. Fields have getters only and are filled by reflection-based
 * parsing.
 */
package com.zenronex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 视频列表 Bean（showvideo_2.2.json，由 Gson 按字段解析）
 */
public class CnrVideoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Paging values are text, so parse them before doing page arithmetic.
	 */
	private String currentpage;

	private String pagecount;

	@SerializedName("video_pictext")
	private ArrayList<Pictext> pictexts;

	public String getCurrentpage() {
		return currentpage;
	}

	public String getPagecount() {
		return pagecount;
	}

	public ArrayList<Pictext> getPictexts() {
		return pictexts;
	}

	public class Pictext implements Serializable {
		private static final long serialVersionUID = 1L;
		private String id;
		private String name;
		private String pic;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getPic() {
			return pic;
		}
	}
}
