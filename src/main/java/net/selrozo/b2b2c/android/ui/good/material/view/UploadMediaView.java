/*
 * Declares the outcome callbacks for a media upload: an UploadMediaBean on success, a message
 * string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.UploadMediaBean;

/**
 * Desc 上传素材后调用的接口
 */
public interface UploadMediaView extends BaseMaterialView {
    void uploadMediaSuccess(UploadMediaBean response);

    void uploadMediaFail(String message);
}
