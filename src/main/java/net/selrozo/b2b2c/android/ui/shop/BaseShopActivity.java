/*
 * Gives store web pages methods callable from JavaScript. They open native screens for store
 * details, the store map, evaluation of a store order, appointment records and goods details,
 * start an in-store pick-up purchase, or dial a store phone number. Most methods build an Intent
 * or delegate to ShopHelper. The purchase method first moves to the UI thread, checks login, posts
 * the order data, and opens BuyChainStep1Activity with the raw reply.
 */
package net.selrozo.b2b2c.android.ui.shop;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import java.util.HashMap;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.ui.buy.BuyChainStep1Activity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 门店网页的公共部分：页面通过 JS 对象 NcApp 打开门店详情、门店地图、门店评价、商品详情，到店自提购买，
 * 或拨打门店电话。
 */
public abstract class BaseShopActivity extends BaseTencentX5Activity {

    /**
     * JS调用，门店详情
     */
    @JavascriptInterface
    public void navigateToShopDetail(int chainId, int commonId, int goodsId) {
        // All three ids are passed as int extras under their own names.
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("chainId", chainId);
        intent.putExtra("commonId", commonId);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    /**
     * JS调用，门店地图
     */
    @JavascriptInterface
    public void navigateToShopMap(int chainId) {
        ShopHelper.gotoShopMapActivity(context, chainId);
    }

    /**
     * JS调用，评价门店订单
     */
    @JavascriptInterface
    public void navigateToShopEvaluate(int chainOrdersId) {
        Intent intent = new Intent(context, ShopEvaluateActivity.class);
        intent.putExtra("chainOrdersId", chainOrdersId);
        startActivity(intent);
    }

    /**
     * JS调用，预约记录
     */
    @JavascriptInterface
    public void navigateToShopAppointment() {
        startActivity(new Intent(context, ShopAppointmentActivity.class));
    }

    /**
     * JS调用，商品详情
     */
    @JavascriptInterface
    public void navigateToGoodsDetail(int commonId) {
        ShopHelper.gotoGoodDetailsActivity(context, commonId);
    }

    /**
     * JS调用，到店自提：buyData 是 [{goodsId, buyNum}]，确认订单后打开门店自提的填写订单页
     */
    @JavascriptInterface
    public void navigateToBuyChainStep1(final int chainId, final String buyData) {
        // JavaScript bridge methods are not invoked on the UI thread, so the login check and
        // request start are posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If ShopHelper.isLogin reports false, no request is sent.
                if (!ShopHelper.isLogin(context)) {
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("token", application.getToken());
                // chainId is sent as a decimal string. buyData is forwarded unchanged as the JSON
                // text the page supplied.
                params.put("chainId", String.valueOf(chainId));
                params.put("buyData", buyData);
                // clientType is always "android" for this request.
                params.put("clientType", "android");
                OkHttpUtil.postAsyn(context, ConstantUrl.URL_BUY_CHAIN_STEP1, new BeanCallback<String>() {
                    @Override
                    public void response(String data) {
                        Intent intent = new Intent(context, BuyChainStep1Activity.class);
                        // The whole reply string is handed over unparsed, so BuyChainStep1Activity
                        // does the parsing.
                        intent.putExtra(BuyChainStep1Activity.DATA, data);
                        startActivity(intent);
                    }
                }, params);
            }
        });
    }

    /**
     * JS调用，拨打门店电话
     */
    @JavascriptInterface
    public void callPhone(String phone) {
        ShopHelper.call(context, phone);
    }
}
