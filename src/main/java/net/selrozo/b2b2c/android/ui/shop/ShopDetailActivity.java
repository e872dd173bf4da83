/*
 * Reads the chain, common and goods ids from the launching intent and loads the chain detail page
 * with all three as query parameters.
 */
package net.selrozo.b2b2c.android.ui.shop;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 门店详情页面
 */
public class ShopDetailActivity extends BaseShopActivity {

    int chainId;
    int commonId;
    int goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Each absent extra reads as 0, so the URL always carries every parameter, e.g.
        // chainId=0&commonId=0&goodsId=0.
        chainId = getIntent().getIntExtra("chainId", 0);
        commonId = getIntent().getIntExtra("commonId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);

        loadUrl(ConstantUrl.URL_WAP + "/tmpl/chain/chain_details.html?chainId=" + chainId + "&commonId=" + commonId + "&goodsId=" + goodsId);
    }
}
