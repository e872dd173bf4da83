/*
 * Callback for a VIP order list request that reports either the reply bean on success or an error
 * message on failure.
 */
package net.selrozo.b2b2c.android.ui.order.vip;

import net.selrozo.b2b2c.android.ui.community.view.BaseCommunityView;

public interface GetVIPOrderListView extends BaseCommunityView {
    //获取VIP商城订单列表成功
    void getVIPOrderListSuccess(VIPOrderResultBean bean);

    //获取VIP商城订单列表失败
    void getVIPOrderListFail(String errorMsg);
}
