/*
 * Holds a single string field, addFavorite, with no behavior.
 */
package com.zenronex.bean;

public class CnrAddFavoriteBean {
	public String addFavorite;

}
