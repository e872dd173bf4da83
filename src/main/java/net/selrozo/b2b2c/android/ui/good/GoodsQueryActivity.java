/*
 * Shows the mobile site's product consultation page in the web view for the commonId from the
 * launching intent.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class GoodsQueryActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives 0, so the page is requested with commonId=0.
        int commonId = getIntent().getIntExtra("commonId", 0);
        String url = ConstantUrl.URL_WAP + "/tmpl/product_consultation.html?commonId=" + commonId;
        loadUrl(url);
    }

}
