/*
 * Loads the member bargain help page from the WAP site; it reads no intent extras.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 我的-砍价-帮助,页面跳转
 */
public class BargainHelpActivity extends BaseBargainActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = ConstantUrl.URL_WAP + "/tmpl/member/bargain/help.html";
        loadUrl(url);
    }
}
