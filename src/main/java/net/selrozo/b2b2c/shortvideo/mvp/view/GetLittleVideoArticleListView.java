/*
 * Success delivers the whole page bean; failure delivers a message that may be empty, which the
 * watch screen replaces with its own text.
 */
package net.selrozo.b2b2c.shortvideo.mvp.view;

import net.selrozo.b2b2c.shortvideo.mvp.bean.GetLittleVideoArticleListBean;

/**
 * Callback pair for the page-turn short-video feed.
 */
public interface GetLittleVideoArticleListView extends BaseLittleVideoView {
    void getLittleVideoArticleListSuccess(GetLittleVideoArticleListBean bean);

    void getLittleVideoArticleListFail(String msg);
}
