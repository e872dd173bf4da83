/*
 * Callback pair in which success takes a VideoArticleResultBean from the video package and failure
 * takes a message string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.video.VideoArticleResultBean;

public interface GetVideoArticleListView extends BaseCommunityView {
    public void getVideoArticleListSuccess(VideoArticleResultBean bean);

    public void getVideoArticleListFail(String msg);
}
