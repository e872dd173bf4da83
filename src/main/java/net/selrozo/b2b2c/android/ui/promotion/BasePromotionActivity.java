/*
 * Base for the promoter web pages, adding a call that runs the page's uploadImageEndForAndroid
 * script in the shared web view.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 推广员申请、实名认证等网页的基类
 */
public class BasePromotionActivity extends BaseTencentX5Activity {

    /**
     * 告诉网页图片上传已结束
     */
    protected void uploadImageEndForAndroid() {
        wvContent.loadUrl("javascript:uploadImageEndForAndroid()");
    }
}
