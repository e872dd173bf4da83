/*
 * Pairs an image URL with the time it was requested.
 */
package com.zenronex.cache;

/**
 * 一张要加载的网络图片
 */
public class ImageInfo {

	public String url;

	/** 请求的时间 */
	public long time;

	public ImageInfo(String url, long time) {
		this.url = url;
		this.time = time;
	}
}
