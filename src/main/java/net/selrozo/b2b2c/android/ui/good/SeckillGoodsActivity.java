/*
 * Shows the seckill page from the WAP base URL in an X5 web view, loading it on creation and on
 * every resume.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 秒杀商品活动
 */
public class SeckillGoodsActivity extends BaseTencentX5Activity {
    String url = ConstantUrl.URL_WAP+"/tmpl/seckill.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(url);

    }
    @Override
    protected void onResume() {
        super.onResume();
            // Android calls onResume right after onCreate, so the first start loads the page
            // twice.
            loadUrl(url);
    }
}
