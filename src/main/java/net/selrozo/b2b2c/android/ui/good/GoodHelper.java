/*
 * Turns a goods detail into a display price, and starts the two buy-now flows and the distribution
 * merge, each with one async POST through OkHttpUtil. The buy methods put the caller's values into
 * a string map and post it. On the response they open the confirm screen, passing the returned
 * data as an intent extra. The ids that select a group, bundle or bargain purchase are sent to the
 * server and also carried to BuyStep1Activity. Every numeric argument is sent through
 * String.valueOf, so 0 goes as "0" rather than being left out.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.ui.buy.BuyStep1Activity;
import net.selrozo.b2b2c.android.ui.buy.BuyVirtualStep1Activity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 商品相关：价格显示、立即购买（普通与虚拟商品）、登录后合并分销来源。
 */
public class GoodHelper {

    /**
     * The unit price of a goods bought num at a time, as a plain number such as "69.90".
     */
    public static String getSinglePrice(GoodDetailVo goodDetail, int num) {
        // The goods-level price wins, and the first entry of goodsList is used only when it is
        // null; with neither available, a null price is handed to getPriceString.
        BigDecimal price = goodDetail.getAppPrice0();
        if (price == null && goodDetail.getGoodsList() != null && !goodDetail.getGoodsList().isEmpty()) {
            price = goodDetail.getGoodsList().get(0).getAppPrice0();
        }
        return ShopHelper.getPriceString(price);
    }

    /**
     * The price shown on the spec dialog for num goods: the unit price.
     */
    public static String getPriceStringAllShow(GoodDetailVo goodDetail, int num) {
        // Delegates entirely, so the dialog shows the same value as getSinglePrice for any num.
        return getSinglePrice(goodDetail, num);
    }

    /**
     * 立即购买：asks the server for the order to confirm, then opens the confirm screen with it.
     * buyData is the JSON list of {goodsId, buyNum} (or cartId for goods from the cart).
     */
    public static void buyNow(final Context context, String token, String buyData, int isCart, final int isGroup,
                              final int groupId, final int goId, final int isExistBundling, final int bargainOpenId,
                              String saleChannel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("buyData", buyData);
        params.put("isCart", String.valueOf(isCart));
        params.put("isGroup", String.valueOf(isGroup));
        params.put("groupId", String.valueOf(groupId));
        params.put("goId", String.valueOf(goId));
        params.put("isExistBundling", String.valueOf(isExistBundling));
        params.put("bargainOpenId", String.valueOf(bargainOpenId));
        // A null or empty channel is left out of the request rather than sent as an empty value.
        if (!TextUtils.isEmpty(saleChannel)) {
            params.put("saleChannel", saleChannel);
        }
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_BUY_STEP1, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                LogHelper.d("buyNow data:" + data);
                // isCart goes only to the server; the confirm screen gets the response plus the
                // purchase-type ids captured as final parameters.
                Intent intent = new Intent(context, BuyStep1Activity.class);
                intent.putExtra("data", data);
                intent.putExtra("isGroup", isGroup);
                intent.putExtra("groupId", groupId);
                intent.putExtra("goId", goId);
                intent.putExtra("isExistBundling", isExistBundling);
                intent.putExtra("bargainOpenId", bargainOpenId);
                context.startActivity(intent);
            }
        }, params);
    }

    /**
     * 虚拟商品立即购买
     */
    public static void buyNowVirtual(final Context context, String token, String buyData, final int isCart) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("buyData", buyData);
        params.put("isCart", String.valueOf(isCart));
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_BUY_VIRTUAL_STEP1, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                Intent intent = new Intent(context, BuyVirtualStep1Activity.class);
                // The virtual flow uses the target activity's own extra keys and, unlike buyNow,
                // forwards isCart.
                intent.putExtra(BuyVirtualStep1Activity.DATA, data);
                intent.putExtra(BuyVirtualStep1Activity.ISCART, isCart);
                context.startActivity(intent);
            }
        }, params);
    }

    /**
     * 登录后把分享链接带来的分销来源记到会员名下
     */
    public static void distributorMerge(Context context, String token, String distribution) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("distribution", distribution);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_MERGE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The reply is only logged; the caller gets no result, and nothing here reacts to
                // the merge outcome.
                LogHelper.d("distributor merged:" + data);
            }
        }, params);
    }
}
