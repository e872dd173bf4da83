/*
 * Loads the show-orders list web page under ConstantUrl.URL_WAP. Unlike the detail and edit
 * screens, it reads no intent extras.
 */
package net.selrozo.b2b2c.android.ui.showorders;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

public class ShowOrdersListActivity extends BaseShowOrdersActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = ConstantUrl.URL_WAP + "/tmpl/show_orders_list.html";
        loadUrl(url);
    }
}
