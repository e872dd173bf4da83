/*
 * Mutable holder for one entry of an activity list, with every value stored as a string.
 */
package com.zenronex.bean;

/**
 * 更多活动资讯列表中的一项
 */
public class CnrMoreActivityInformationBean {

	private String noticeid;

	private String name;

	/**
	 * Unlike the other fields, subtitle is public, so it can be changed directly as well as
	 * through setSubtitle.
	 */
	public String subtitle;

	private String time;

	private String type;

	/**
	 * Read together with type through getType and getType_argu.
	 */
	private String type_argu;

	public void setNoticeid(String noticeid) {
		this.noticeid = noticeid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType_argu() {
		return type_argu;
	}

	public void setType_argu(String type_argu) {
		this.type_argu = type_argu;
	}
}
