/*
 * Opens the distribution join page by loading a fixed path under the URL_WAP base once the
 * activity is created.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 类说明：分销资格申请
 */
public class PromotionQualificationApplyActivity extends BasePromotionActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(ConstantUrl.URL_WAP + "/tmpl/member/distribution/join_step.html");
    }
}
