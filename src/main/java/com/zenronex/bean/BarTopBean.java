/*
 * Serializable holder of string fields for one top bar item: ids, type, button, title, two
 * pictures and HTML.
 */
package com.zenronex.bean;

import java.io.Serializable;

public class BarTopBean implements Serializable{
	public String id;
	public String type_id;
	public String type_argu;
	public String button_typle;
	public String title;
	public String pic;
	public String pic2;
	public String html;
}
