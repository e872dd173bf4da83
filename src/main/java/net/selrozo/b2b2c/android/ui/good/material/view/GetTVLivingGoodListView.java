/*
 * Declares the outcome callbacks for the living goods list request: a GetTVLivingItemResultBean on
 * success, a message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemResultBean;

/**
 * Desc 获取直播中商品的接口
 */
public interface GetTVLivingGoodListView extends BaseMaterialView {
    void getTVLivingGoodListSuccess(GetTVLivingItemResultBean response);

    void getTVLivingGoodListFail(String message);
}
