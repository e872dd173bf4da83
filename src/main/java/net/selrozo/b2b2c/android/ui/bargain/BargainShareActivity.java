/*
 * Loads the bargain share page for the openId in the launching intent; navigateToBargainShare in
 * the base class is one launcher that supplies it.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 营销-砍价-分享页面
 */
public class BargainShareActivity extends BaseBargainActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 0 when the intent carries no openId.
        int openId = getIntent().getIntExtra("openId", 0);

        String url = ConstantUrl.URL_WAP + "/tmpl/bargain/bargain_share.html?openId=" + openId;
        loadUrl(url);
    }
}
