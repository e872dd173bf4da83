/*
 * Declares the outcome callbacks for generating a material QR picture: a GenMaterialQRPicBean on
 * success, a failure message string otherwise.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.GenMaterialQRPicBean;

/**
 * Desc 获取生成文案二维码数据接口
 */
public interface GenMaterialQRPicView extends BaseMaterialView {

    void genMaterialQRPicSuccess(GenMaterialQRPicBean materialQRPicBean);

    void genMaterialQRPicFail(String failMessage);

}
