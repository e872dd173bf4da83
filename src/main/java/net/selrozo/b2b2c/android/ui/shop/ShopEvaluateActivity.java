/*
 * Loads the chain evaluation page for the order id passed in the intent extra chainOrdersId.
 */
package net.selrozo.b2b2c.android.ui.shop;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 门店评价
 */
public class ShopEvaluateActivity extends BaseShopActivity {

    int chainOrdersId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // An absent extra yields 0, so the query becomes chainOrdersId=0.
        chainOrdersId = getIntent().getIntExtra("chainOrdersId", 0);

        loadUrl(ConstantUrl.URL_WAP + "/tmpl/member/chain_evaluate.html?chainOrdersId=" + chainOrdersId);
    }
}
