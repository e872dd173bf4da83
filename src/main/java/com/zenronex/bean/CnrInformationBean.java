/*
 * Mutable holder for one article: name, subtitle, content, picture and time, all stored as plain
 * strings with no parsing or checks.
 */
package com.zenronex.bean;

/**
 * 营销页(活动资讯)内容
 */
public class CnrInformationBean {

	/**
	 * Nothing is validated, so any field may be null until its setter runs.
	 */
	private String name;

	private String subtitle;

	private String content;

	private String pic;

	private String time;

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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
