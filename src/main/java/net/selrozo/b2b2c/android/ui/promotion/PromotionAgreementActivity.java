/*
 * Shows the promoter agreement by loading its page, built from the URL_WAP base, in the inherited
 * web view as soon as the activity is created.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 推广员协议
 */
public class PromotionAgreementActivity extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(ConstantUrl.URL_WAP + "/tmpl/member/distribution/agreement.html");
    }
}
