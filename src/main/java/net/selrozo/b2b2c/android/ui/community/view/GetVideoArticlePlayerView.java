/*
 * Declares success with a VideoArtcilePlayerInfoBean from the video package and failure with an
 * error string, extending BaseCommunityView.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.video.VideoArtcilePlayerInfoBean;

public interface GetVideoArticlePlayerView extends BaseCommunityView {
    public void getVideoArticlePlayerSuccess(VideoArtcilePlayerInfoBean bean);

    public void getVideoArticlePlayerFail(String error);
}
