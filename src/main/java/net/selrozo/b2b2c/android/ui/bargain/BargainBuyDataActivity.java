/*
 * Opens step one of the order flow as a web page, passing the bargain open id and the buy data
 * taken from the launching intent as query parameters.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 营销-砍价-我要抢购,页面跳转(订单步骤1)
 */
public class BargainBuyDataActivity extends BaseBargainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int openId = getIntent().getIntExtra("openId", 0);
        String buyDataString = getIntent().getStringExtra("buyDataString");

        // buyDataString is appended as given; a missing extra becomes the text "null" in the
        // query, and a missing openId becomes 0.
        String url = ConstantUrl.URL_WAP + "/tmpl/order/buy_step1.html?bargainOpenId=" + openId+"&buyData="+buyDataString;
        loadUrl(url);
    }
}
