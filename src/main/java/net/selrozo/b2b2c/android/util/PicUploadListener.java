/*
 * Counts finished picture uploads and gathers their URLs until every path has one, then reports
 * the whole batch to the listener set on the given Views2Urls. The jNum array is held by
 * reference, so every callback sharing it adds to the same count. Error and failure callbacks are
 * passed straight on whenever that listener is set.
 */
package net.selrozo.b2b2c.android.util;

import java.util.List;

import net.selrozo.b2b2c.android.ui.community.bean.UploadPicBean;

class PicUploadListener implements Views2Urls.UploadPicListener {
    private final List paths;
    private final int[] jNum;
    private final List urls;
    private final Views2Urls views2Urls;

    PicUploadListener(Views2Urls views2Urls, int[] jNum, List urls, List paths) {
        this.views2Urls = views2Urls;
        this.jNum = jNum;
        this.urls = urls;
        this.paths = paths;
    }

    @Override
    public void ok(UploadPicBean uploadPicBean) {
        // Only ok() raises the count, so a batch with any error or failure never reaches
        // allComplete.
        jNum[0]++;
        urls.add(uploadPicBean.getUrl());
        if (jNum[0] == paths.size())
            if (views2Urls.getUrlListener != null) {
                views2Urls.getUrlListener.allComplete(urls, paths);
            }
    }

    @Override
    public void error() {
        if (views2Urls.getUrlListener != null) {
            views2Urls.getUrlListener.error("上传图片出现问题");
        }
    }

    @Override
    public void fail(String fail) {
        if (views2Urls.getUrlListener != null) {
            views2Urls.getUrlListener.fail(fail);
        }
    }
}
