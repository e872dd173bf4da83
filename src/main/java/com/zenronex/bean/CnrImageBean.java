/*
 * Mutable holder for one image address with a getter and setter.
 */
package com.zenronex.bean;

/**
 * 一张商品图片
 */
public class CnrImageBean {

	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
