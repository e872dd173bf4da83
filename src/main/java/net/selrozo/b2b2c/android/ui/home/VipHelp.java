/*
 * Rules page in an X5 WebView: it shows the header titled 活动规则, hides the more button and loads
 * the page given by the "url" extra.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

public class VipHelp extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.showHeader();
        super.setBtnMoreVisible(false);
        super.setCommonHeader("活动规则");
        String url = getIntent().getStringExtra("url");
        loadUrl(url);
    }
}
