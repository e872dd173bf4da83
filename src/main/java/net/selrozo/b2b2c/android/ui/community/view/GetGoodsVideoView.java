/*
 * Success receives a GetGoodsVideoBean, and failure receives a message string; it extends the
 * empty BaseCommunityView interface.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetGoodsVideoBean;

public interface GetGoodsVideoView extends BaseCommunityView {
    public void getGoodsVideoListSuccess(GetGoodsVideoBean bean);

    public void getGoodsVideoListFail(String msg);
}
