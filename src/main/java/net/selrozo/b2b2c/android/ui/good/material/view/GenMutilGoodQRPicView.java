/*
 * Declares the outcome callbacks for the batch goods QR picture request: a GenMutilGoodQRPicBean
 * on success, a message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.GenMutilGoodQRPicBean;

/**
 * Desc 批量生成商品二维码图片后调用的接口
 */
public interface GenMutilGoodQRPicView extends BaseMaterialView {
    void GenMutilGoodQRPicSuccess(GenMutilGoodQRPicBean response);

    void GenMutilGoodQRPicFail(String message);
}
