/*
 * Mutable holder for one splash-image record. Every field is plain text, so the type and date
 * checks happen in callers on the raw strings.
 */
package com.zenronex.bean;

/**
 * 启动页图片：type "1" 时在 starttime 到 endtime(yyyyMMdd) 之间显示 url 的图片
 */
public class CnrIndexImageBean {

	private String response;

	private String url;

	private String type;

	/**
	 * Fixed-width yyyyMMdd text compares in date order as plain strings.
	 */
	private String starttime;

	private String endtime;

	public void setResponse(String response) {
		this.response = response;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
}
