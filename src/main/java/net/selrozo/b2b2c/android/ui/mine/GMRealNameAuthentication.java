/*
 * Loads the "url" intent extra into the web page from BaseTencentX5Activity; BindUserBankcard
 * starts this screen with that extra.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

public class GMRealNameAuthentication extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        loadUrl(url);
    }
}
