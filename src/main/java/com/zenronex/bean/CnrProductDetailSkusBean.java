package com.zenronex.bean;

/**
 * 商品的一个 sku：key 为颜色与尺码的组合，value 为该组合的 sku 编号
 */
public class CnrProductDetailSkusBean {

	public String key;

	public String value;
}
