/*
 * Pairs a success callback carrying a VideoDownloadNumBean with a failure callback carrying an
 * error string, nothing else.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.video.VideoDownloadNumBean;

public interface AddVideoDownloadNumView extends BaseCommunityView {
    public void addVideoDownloadNumSuccess(VideoDownloadNumBean bean);

    public void addVideoDownloadNumFail(String error);
}
