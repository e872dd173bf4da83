/*
 * Holds one node of a category tree. childList contains beans of this same type, so nesting can go
 * to any depth, and isleafnode is stored beside it as a separate flag. Fields are private and are
 * reached through the accessors below.
 */
package com.zenronex.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分类，childList 为下一级分类
 */
public class CnrCategoriesBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String title;

	private String subtitle;

	private String parent_id;

	private String pic;

	private String pic2;

	private String path;

	private String bpath;

	private boolean isleafnode;

	/**
	 * Null until set. The getter returns this list itself, so changes a caller makes to it change
	 * this tree.
	 */
	private ArrayList<CnrCategoriesBean> childList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setPic2(String pic2) {
		this.pic2 = pic2;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setBpath(String bpath) {
		this.bpath = bpath;
	}

	public void setIsleafnode(boolean isleafnode) {
		this.isleafnode = isleafnode;
	}

	public ArrayList<CnrCategoriesBean> getChildList() {
		return childList;
	}

	public void setChildList(ArrayList<CnrCategoriesBean> childList) {
		this.childList = childList;
	}
}
