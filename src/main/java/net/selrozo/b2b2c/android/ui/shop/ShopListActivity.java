/*
 * Builds the chain list page URL from four intent extras (common id, goods id, area id and area
 * text) and passes it to the inherited loadUrl.
 */
package net.selrozo.b2b2c.android.ui.shop;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 门店列表
 */
public class ShopListActivity extends BaseShopActivity {

    int commonId;
    int goodsId;
    int areaId;
    String areaInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        commonId = getIntent().getIntExtra("commonId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);
        areaId = getIntent().getIntExtra("areaId", 0);
        // areaInfo is the only string extra; when it is absent it is null, and string
        // concatenation writes the text null into the query, while the int extras default to 0.
        areaInfo = getIntent().getStringExtra("areaInfo");

        loadUrl(ConstantUrl.URL_WAP + "/tmpl/chain/product_chain_list.html?commonId=" + commonId
                + "&goodsId=" + goodsId
                + "&areaId=" + areaId
                + "&areaInfo=" + areaInfo);
    }
}
