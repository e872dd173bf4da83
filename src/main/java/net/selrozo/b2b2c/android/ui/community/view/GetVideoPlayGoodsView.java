/*
 * Success receives a VideoPlayGoods bean, and failure receives an error string; no other members
 * are declared.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.VideoPlayGoods;

public interface GetVideoPlayGoodsView extends BaseCommunityView {
    public void getVideoPlayGoodsSuccess(VideoPlayGoods bean);

    public void getVideoPlayGoodsFail(String error);
}
