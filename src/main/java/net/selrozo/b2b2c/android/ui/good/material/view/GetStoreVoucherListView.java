/*
 * Declares the outcome callbacks for fetching the store voucher list: a StoreVoucherResultBean on
 * success, a failure message string otherwise, as a BaseMaterialView.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.StoreVoucherResultBean;

/**
 * Desc 获取物料中心支持领取的店铺代金券列表接口
 */
public interface GetStoreVoucherListView extends BaseMaterialView {

    void getStoreVoucherListSuccess(StoreVoucherResultBean response);

    void getStoreVoucherFail(String failMessage);

}
