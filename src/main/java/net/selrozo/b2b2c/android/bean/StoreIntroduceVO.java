/*
 * Bundles a store's basic info, its rating data and an int favourite flag into one Serializable
 * object, so serializing it also requires non-null StoreInfo and EvaluateStoreVo values to be
 * Serializable.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;

public class StoreIntroduceVO implements Serializable {

	/**
	 * The fixed id keeps saved streams readable after compatible field changes.
	 */
	private static final long serialVersionUID = 8473521656007477785L;
	
	public StoreInfo storeInfo;//店铺基本信息
	public EvaluateStoreVo evaluateStoreVo;//店铺动态评分
	public int isFavorate;

	public StoreInfo getStoreInfo() {
		return storeInfo;
	}

	public void setStoreInfo(StoreInfo storeInfo) {
		this.storeInfo = storeInfo;
	}

	public EvaluateStoreVo getEvaluateStoreVo() {
		return evaluateStoreVo;
	}

	public void setEvaluateStoreVo(EvaluateStoreVo evaluateStoreVo) {
		this.evaluateStoreVo = evaluateStoreVo;
	}

	public int getIsFavorate() {
		return isFavorate;
	}

	public void setIsFavorate(int isFavorate) {
		this.isFavorate = isFavorate;
	}
}
