/*
 * Declares the outcome callbacks for a video download request: a DownloadVideoBean on success, a
 * message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.DownloadVideoBean;

/**
 * Desc 下载视频后调用的接口
 */
public interface DownloadVideoView extends BaseMaterialView {
    void downloadVideoSuccess(DownloadVideoBean response);

    void downloadVideoFail(String message);
}
