/*
 * Base for the bargain web screens: each subclass builds a WAP URL and calls loadUrl from
 * onCreate, and the page's JavaScript calls the methods here to reach native screens. Two methods
 * start the detail or share activity with the id as an extra. The third posts the buy data to the
 * buy-step-one endpoint and, once the reply arrives, opens BuyStep1Activity with that reply.
 * Because each shown bargain activity extends this class, any of them can route to the others.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.ui.buy.BuyStep1Activity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public abstract class BaseBargainActivity extends BaseTencentX5Activity {

    /**
     * 跳转商品详情页
     *
     * @param bargainId
     */
    @JavascriptInterface
    public void navigateToBargainGoodsDetail(int bargainId) {
        // The extra key bargainId must match what BargainDetailActivity reads in onCreate, or that
        // screen falls back to 0.
        Intent intent = new Intent(context, BargainDetailActivity.class);
        intent.putExtra("bargainId",bargainId);
        startActivity(intent);
    }

    /**
     * 跳转分享页面
     *
     * @param openId
     */
    @JavascriptInterface
    public void navigateToBargainShare(int openId) {
        Intent intent = new Intent(context, BargainShareActivity.class);
        // Key must stay openId to match BargainShareActivity.
        intent.putExtra("openId",openId);
        startActivity(intent);
    }

    /**
     * 发起购买流程
     *
     * @param openId
     * @param buyData
     */
    @JavascriptInterface
    public void navigateToCreateBargainBuyDataString(final int openId,String buyData) {
        String url = ConstantUrl.URL_BUY_STEP1;

        // Cart, group and bundling flags are fixed at 0; only buyData and bargainOpenId change
        // with each call.
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("buyData", buyData);
        params.put("isCart", String.valueOf(0));
        params.put("isGroup", String.valueOf(0));
        params.put("isExistBundling", String.valueOf(0));
        params.put("bargainOpenId", String.valueOf(openId));
        params.put("clientType", "android");

        // The call is asynchronous, so BuyStep1Activity opens only when response() receives the
        // reply; openId is final because this callback captures it.
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                LogHelper.d("buyNow data:" + data);
                Intent intent = new Intent(context, BuyStep1Activity.class);
                // The raw reply goes on as data, with the same zero flags and the bargain open id,
                // so the order screen keeps the bargain context.
                intent.putExtra("data", data);
                intent.putExtra("isGroup", 0);
                intent.putExtra("groupId", 0);
                intent.putExtra("goId", 0);
                intent.putExtra("isExistBundling", 0);
                intent.putExtra("bargainOpenId", openId);
                context.startActivity(intent);
            }
        }, params);
    }
}
