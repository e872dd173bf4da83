/*
 * Declares the outcome callbacks for generating one goods QR picture: a GenGoodQRPicBean on
 * success, a message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.GenGoodQRPicBean;

/**
 * Desc 生成商品二维码的接口
 */
public interface GenGoodQRPicView extends BaseMaterialView {
    void genGoodQRPicSuccess(GenGoodQRPicBean response);

    void genGoodQRPicFail(String message);
}
