/*
 * Common read interface for product-like beans: id, name, number, two CnrSearchBean.Price values
 * and three picture strings.
 */
package com.zenronex.bean;

public interface CnrBeanInter {
	public String getId();
	public String getName();
	public String getNumber();
	public CnrSearchBean.Price getPrice1();
	public CnrSearchBean.Price getPrice2();
	public String getPic();
	public String getPic1();
	public String getPic2();
}
