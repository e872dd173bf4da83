/*
 * Loads the bargain list page; the URL is built once as an instance field, before onCreate runs.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 营销-砍价活动列表
 */
public class BargainListActivity extends BaseBargainActivity {

    String url = ConstantUrl.URL_WAP + "/tmpl/bargain/bargain_list.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(url);
    }
}
