/*
 * Loads the member bargain owner page from the WAP site; like the help page, it reads no intent
 * extras.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 我的-砍价-我要参加，跳页面
 */
public class BargainOwnerActivity extends BaseBargainActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = ConstantUrl.URL_WAP + "/tmpl/member/bargain/owner.html";
        loadUrl(url);
    }
}
