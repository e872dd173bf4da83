package net.selrozo.b2b2c.shortvideo.mvp.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

/**
 * Callback pair for publishing (or saving as a draft) a short video.
 */
public interface ReleaseLittleVideoView extends BaseLittleVideoView {
    void releaseLittleVideoSuccess(OperationResultBean bean);

    void releaseLittleVideoFail(String msg);
}
