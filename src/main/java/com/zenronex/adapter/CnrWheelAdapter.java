package com.zenronex.adapter;

/** 
 * <h1>HappyWheel的适配器.</h1>
 */
public interface CnrWheelAdapter {

	/**
	 * 获取条目数量
	 * @return 数量的值.
	 */
	public int getItemsCount();

	/**
	 * 获取指定下标的条目
	 * @param index 条目下标
	 * @return index项的字符串值
	 */
	public String getItem(int index);

	/**
	 * 获取条目的最大长度
	 * @return 最大长度
	 */
	public int getMaximumLength();
}
