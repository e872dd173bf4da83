package net.selrozo.b2b2c.shortvideo.mvp.view;

import net.selrozo.b2b2c.shortvideo.mvp.bean.GetLittleVideoArticleListBean;

/**
 * Callback pair for the two-column (staggered) short-video lists.
 */
public interface GetStaggerLittleVideoArticleListView extends BaseLittleVideoView {
    void getStaggerLittleVideoArticleListSuccess(GetLittleVideoArticleListBean bean);

    void getStaggerLittleVideoArticleListFail(String msg);
}
