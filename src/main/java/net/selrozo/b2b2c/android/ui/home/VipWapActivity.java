/*
 * Opens the page whose address comes in the "url" intent extra, using the loading that
 * BaseTencentX5Activity provides.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

public class VipWapActivity extends BaseTencentX5Activity{
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        loadUrl(url);
    }
}
