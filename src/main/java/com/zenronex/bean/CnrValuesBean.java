/*
 * Holds an id and text pair in public fields, assignable directly or through setters.
 */
package com.zenronex.bean;

import java.io.Serializable;

/**
 * 筛选项的一个取值
 */
public class CnrValuesBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public String id;

	public String text;

	public void setId(String id) {
		this.id = id;
	}

	public void setText(String text) {
		this.text = text;
	}
}
