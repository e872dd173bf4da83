package com.zenronex.tools;

/**
 * 全局常量
 */
public class Constant {

	/** 屏幕密度，CnrBaseActivity 创建时写入 */
	public static float density = 1.0f;
}
