/*
 * Declares the outcome callbacks for the living date list request: a GetTVLivingDateListBean on
 * success, a message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingDateListBean;

/**
 * Desc 获取直播时间列表后调用的接口
 */
public interface GetTVLivingDateListView extends BaseMaterialView {
    void getTVLivingDateListSuccess(GetTVLivingDateListBean response);

    void getTVLivingDateListFail(String message);
}
