/*
 * Turns a received broadcast into a screen launch: the string extra "type" picks the destination
 * activity, and the "data" extra, where a branch needs it, supplies a keyword, id, URL or room.
 * Most branches build an explicit intent with FLAG_ACTIVITY_NEW_TASK and start it from the
 * receiver's context. The coupon, voucher and order branches first check the application's token
 * and open WXLoginActivity instead when it is empty. Branches that check their data return without
 * launching when it is empty or not a number, an unknown type does nothing, and exceptions are
 * caught and printed.
 */
package net.selrozo.b2b2c.android.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.newcnr.activitycnr.HomeH5Activity;
import net.selrozo.b2b2c.android.ui.community.ui.ArticlePageActivity;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;
import net.selrozo.b2b2c.android.ui.home.SpecialActivity;
import net.selrozo.b2b2c.android.ui.mine.MinePlatformCouponActivity;
import net.selrozo.b2b2c.android.ui.mine.MineStoreVouchersActivity;
import net.selrozo.b2b2c.android.ui.mine.WXLoginActivity;
import net.selrozo.b2b2c.android.ui.order.OrderListActivity;
import net.selrozo.b2b2c.android.ui.redpackage.RedPackageHomeActivity;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.newcnr.live.LiveListActivity;
import net.selrozo.b2b2c.newcnr.live.NewTXLiveTVActivity;
import net.selrozo.b2b2c.newcnr.recharge.RechargeActivity;
import net.selrozo.b2b2c.newcnr.ui.ActivityGoodMarket;

/**
 * Holds no fields, so each onReceive call depends only on its own intent and the application
 * singleton.
 */
public class UmengReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Either extra may be null; only type is checked up front, and each branch decides
            // whether it needs value.
            String type = intent.getStringExtra("type");
            String value = intent.getStringExtra("data");
            // Returning on an empty or missing type means type is non-null in every comparison
            // below.
            if (TextUtils.isEmpty(type)) {
                return;
            }
            if (type.equals("keyword")) {//搜索关键字
                // Value is passed through without a check, so a missing keyword reaches
                // SearchGoodsShowActivity as a null extra.
                Intent intent2 = new Intent(context, SearchGoodsShowActivity.class);
                intent2.putExtra("keyword", value);
                // A receiver's context is not an activity, so starting an activity from it needs a
                // new task.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            } else if (type.equals("special")) {   //专题 h5
                if (Common.isEmpty(value)) {
                    return;
                }
                Intent intent_mobile = new Intent(context, SpecialActivity.class);
                // The id is appended as a query parameter: data "12" gives URL_INDEX_SPECIAL
                // followed by "?specialId=12".
                intent_mobile.putExtra("url", ConstantUrl.URL_INDEX_SPECIAL + "?specialId=" + value);
                intent_mobile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent_mobile);
            } else if (type.equals("goods")) {  //商品  原生
                if (Common.isEmpty(value)) {
                    return;
                }
                Intent intent3 = new Intent(context, GoodDetailsActivity.class);
                try {
                    // Data "123" becomes commonId 123; data such as "12a" throws
                    // NumberFormatException, and the branch returns without opening the detail
                    // screen.
                    intent3.putExtra("commonId", Integer.valueOf(value));
                } catch (NumberFormatException e) {
                    return;
                }

                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent3);
            } else if (type.equals("store")) {//店铺 原生
                if (Common.isEmpty(value)) {
                    return;
                }
                Intent intent4 = new Intent(context, StoreInfoFragmentActivity.class);
                try {
                    // Parsing and launching share one try, so a non-numeric store id and a failed
                    // start both end the branch silently.
                    intent4.putExtra("storeId", Integer.valueOf(value).intValue());
                    intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent4);
                } catch (Exception e) {
                    return;
                }
            } else if (type.equals("vip")) {//vip入口
                Intent intent_vip = new Intent(context, MainFragmentManager.class);
                intent_vip.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The broadcast with action "6" goes out through the application object before
                // MainFragmentManager is started.
                MyShopApplication.getInstance().sendBroadcast(new Intent("6"));
                context.startActivity(intent_vip);
            } else if (type.equals("url")) {  //h5
                if (Common.isEmpty(value)) {
                    return;
                }
                Intent intent_mobile = new Intent(context, HomeH5Activity.class);
                // Unlike the special branch, the URL is used exactly as received.
                intent_mobile.putExtra("url", value);
                intent_mobile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent_mobile);
            } else if (type.equals("article")) {  //资讯 原生
                // There is no empty check here: a null or non-numeric value makes parseInt throw,
                // and the empty catch drops the launch.
                try {
                    Intent intent_article = new Intent(context, ArticlePageActivity.class);
                    intent_article.putExtra("articleId", Integer.parseInt(value));
                    intent_article.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent_article);
                } catch (Exception e) {

                }
            } else if (type.equals("coupon")) {  //平台优惠券
                // An empty token sends the user to the login screen and skips the coupon screen;
                // the voucher and order branches repeat this check.
                if (TextUtils.isEmpty(MyShopApplication.getInstance().getToken())) {
                    Intent loginIntent = new Intent(context, WXLoginActivity.class);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(loginIntent);
                    return;
                }
                Intent couponIntent = new Intent(context, MinePlatformCouponActivity.class);
                couponIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(couponIntent);
            } else if (type.equals("voucher")) { //店铺优惠券
                if (TextUtils.isEmpty(MyShopApplication.getInstance().getToken())) {
                    Intent loginIntent = new Intent(context, WXLoginActivity.class);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(loginIntent);
                    return;
                }
                Intent vouchersIntent = new Intent(context, MineStoreVouchersActivity.class);
                vouchersIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(vouchersIntent);
            } else if (type.equals("order")) {  //订单列表
                if (TextUtils.isEmpty(MyShopApplication.getInstance().getToken())) {
                    Intent loginIntent = new Intent(context, WXLoginActivity.class);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(loginIntent);
                    return;
                }
                Intent orderIntent = new Intent(context, OrderListActivity.class);
                // Opens the order list with its state extra set to "new".
                orderIntent.putExtra(OrderListActivity.STATE, "new");
                orderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(orderIntent);
            } else if (TextUtils.equals("redRain", type)) {
                Intent redrainIntent = new Intent(context, RedPackageHomeActivity.class);
                redrainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(redrainIntent);
            } else if ("phoneRecharge".equals(type)) {
                Intent rechargeIntent = new Intent(context, RechargeActivity.class);
                rechargeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(rechargeIntent);
            } else if ("liveChartIndex".equals(type)) {
                Intent liveChartIndex = new Intent(context, LiveListActivity.class);
                liveChartIndex.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(liveChartIndex);
            } else if (type.equals("advertorialArticleList")) {
                Intent intent_mobile = new Intent(context, MainFragmentManager.class);
                intent_mobile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Same pattern as the vip branch, but with broadcast action "7".
                MyShopApplication.getInstance().sendBroadcast(new Intent("7"));
                context.startActivity(intent_mobile);
            } else if (TextUtils.equals("liveChartRoom", type)) {
                if (Common.isEmpty(value)) {
                    return;
                }
                Intent chartRoomIntent = new Intent(context, NewTXLiveTVActivity.class);
                chartRoomIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Value is already a non-empty String at this point, so String.valueOf passes it
                // through unchanged.
                chartRoomIntent.putExtra("roomId", String.valueOf(value));
                context.startActivity(chartRoomIntent);
            } else if (TextUtils.equals("tvHotSale", type)) {
                Intent specialSale = new Intent(context, ActivityGoodMarket.class);
                // Launches through ActivityUtils instead of the receiver's context, and this
                // branch adds no flag itself.
                ActivityUtils.startActivity(specialSale);
            }
        } catch (Exception pE) {
            // Catching here stops exceptions from any branch from leaving onReceive; they are only
            // printed.
            pE.printStackTrace();
        }

    }
}
