/*
 * Loads the product body page through the inherited loadUrl. The address is URL_PRODUCT_BODY plus
 * "?commonId=" and the intent extra, or 0 when absent; commonId 57 gives "...?commonId=57".
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 网络请求得电脑端信息
 */
public class GoodComputerDetailActivity extends BaseTencentX5Activity {

    private int commonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonId = getIntent().getIntExtra("commonId", 0);
        loadUrl(ConstantUrl.URL_PRODUCT_BODY + "?commonId=" + commonId);
    }
}
