/*
 * Loads into the inherited web activity whatever address the starting intent carries in its "url"
 * extra, once at creation.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 关于我们
 */

public class AboutUsWeb extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(getIntent().getStringExtra("url"));
    }


}
