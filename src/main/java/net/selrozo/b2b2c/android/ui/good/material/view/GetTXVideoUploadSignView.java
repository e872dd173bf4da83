/*
 * Declares the outcome callbacks for the upload signature request; success carries a
 * GetGoodsMaterialUrlBean, failure a message string.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;

/**
 * Desc 获取腾讯云点播上传签名的接口类
 */
public interface GetTXVideoUploadSignView extends BaseMaterialView {
    void getTXVideoUploadSignSuccess(GetGoodsMaterialUrlBean response);

    void getTXVideoUploadSignFail(String message);
}
