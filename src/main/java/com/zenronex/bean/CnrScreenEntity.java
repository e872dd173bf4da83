package com.zenronex.bean;

/**
* 主界面大小
*/

public class CnrScreenEntity {

	/**
	 * 屏幕宽
	 */
	public static int width;

	/**
	 * 屏幕高
	 */
	public static int height;
}
