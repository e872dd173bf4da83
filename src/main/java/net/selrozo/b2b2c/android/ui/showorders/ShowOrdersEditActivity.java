/*
 * Opens the show-orders edit web page under URL_WAP for the "id" int extra.
 */
package net.selrozo.b2b2c.android.ui.showorders;

import android.os.Bundle;

import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class ShowOrdersEditActivity extends BaseShowOrdersActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int id = getIntent().getIntExtra("id",0);
        // A missing extra defaults to 0, which finishes the activity before any URL is built. For
        // example, id 7 loads show_orders_edit.html?id=7.
        if(id == 0){
            finish();
            return;
        }
        String url = ConstantUrl.URL_WAP + "/tmpl/member/show/show_orders_edit.html?id="+id;

        LogHelper.d("ShowOrdersEdit url:" + url);
        loadUrl(url);
    }
}
