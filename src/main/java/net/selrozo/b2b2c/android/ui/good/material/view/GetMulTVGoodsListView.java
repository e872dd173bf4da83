/*
 * Declares the outcome callbacks for the live goods list request: a MulTVGoodsResultBean on
 * success, a message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.MulTVGoodsResultBean;

/**
 * Desc 获取直播商品列表后调用的接口
 */
public interface GetMulTVGoodsListView extends BaseMaterialView {
    void getMulTVGoodsListSuccess(MulTVGoodsResultBean response);

    void getMulTVGoodsListFail(String message);
}
