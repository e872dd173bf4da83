/*
 * Loads the member's own show-orders web page under ConstantUrl.URL_WAP. It reads no intent
 * extras.
 */
package net.selrozo.b2b2c.android.ui.showorders;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

public class ShowOrdersMineActivity extends BaseShowOrdersActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = ConstantUrl.URL_WAP + "/tmpl/member/show/show_orders_mine.html";
        loadUrl(url);
    }
}
