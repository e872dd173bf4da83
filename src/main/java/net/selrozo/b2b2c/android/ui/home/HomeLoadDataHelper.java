/*
 * Static entry points for the home modules. indgeJump hands a parsed module list to a
 * HomeShowViewHelper for layout. doClick turns a module's link type and data into an Intent and
 * starts it. It picks the target with a switch on the type string, converts the data to an id
 * where the target needs one, and sends members without a token to the login screen for the
 * member-only targets. Any rejected input ends the call without starting anything.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.newcnr.activitycnr.HomeH5Activity;
import net.selrozo.b2b2c.android.ui.community.ui.ArticlePageActivity;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;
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
 * 首页数据：opens what a home module item links to (doClick, by the item's type and data, as the
 * push messages do) and lays out a list of home modules (indgeJump).
 */
public class HomeLoadDataHelper {

    private final Context context;

    public HomeLoadDataHelper(Context context) {
        this.context = context;
    }

    /**
     * Lays the modules out through the helper; the "ad" module fills the banner in head, which is
     * hidden when there is none. append false empties the helper's container first.
     */
    public static void indgeJump(HomeShowViewHelper helper, List<ApiSpecialItem> itemList, boolean append, View head) {
        // A helper that has not been built yet turns the call into a no-op instead of a crash.
        if (helper == null) {
            return;
        }
        helper.show(itemList, append, head);
    }

    /**
     * type: keyword, special, goods, store, vip, url, article, coupon, voucher, order, redRain,
     * phoneRecharge, liveChartIndex, advertorialArticleList, liveChartRoom, tvHotSale, cart.
     * itemData (may be null) carries the share texts of a special or web page. Unknown types do
     * nothing.
     */
    public static void doClick(Context context, String type, String data, Object itemData) {
        // With no context or no type there is nothing to open.
        if (context == null || TextUtils.isEmpty(type)) {
            return;
        }
        // Shared application object, read for the login token and used to send the broadcasts.
        MyShopApplication application = MyShopApplication.getInstance();
        // Every case either sets intent or returns, so intent is never null at the startActivity
        // at the end.
        Intent intent = null;
        try {
            switch (type) {
                case "keyword":
                    intent = new Intent(context, SearchGoodsShowActivity.class);
                    // The keyword is sent unchecked; null or empty data still opens the search
                    // results.
                    intent.putExtra("keyword", data);
                    break;
                case "special":
                    if (Common.isEmpty(data)) {
                        return;
                    }
                    intent = new Intent(context, SpecialActivity.class);
                    // The special id is appended to the special endpoint as a query, e.g. data
                    // "15" gives URL_INDEX_SPECIAL + "?specialId=15".
                    intent.putExtra("url", ConstantUrl.URL_INDEX_SPECIAL + "?specialId=" + data);
                    // Only an ItemData instance is attached; any other itemData, including null,
                    // is dropped.
                    if (itemData instanceof ItemData) {
                        intent.putExtra("itemData", (ItemData) itemData);
                    }
                    break;
                case "goods":
                    if (Common.isEmpty(data)) {
                        return;
                    }
                    intent = new Intent(context, GoodDetailsActivity.class);
                    // Surrounding spaces are trimmed before parsing, so " 88 " gives 88; text such
                    // as "88a" throws and is caught below.
                    intent.putExtra("commonId", Integer.valueOf(data.trim()));
                    break;
                case "store":
                    if (Common.isEmpty(data)) {
                        return;
                    }
                    intent = new Intent(context, StoreInfoFragmentActivity.class);
                    intent.putExtra("storeId", Integer.valueOf(data.trim()).intValue());
                    break;
                case "vip":
                    // Besides opening the main screen, this sends a broadcast with a fixed action
                    // string through the application; cart and advertorialArticleList do the same
                    // with their own action.
                    intent = new Intent(context, MainFragmentManager.class);
                    application.sendBroadcast(new Intent("6"));
                    break;
                case "cart":
                    // Without a login token the login screen opens instead, and no broadcast is
                    // sent.
                    if (TextUtils.isEmpty(application.getToken())) {
                        intent = new Intent(context, WXLoginActivity.class);
                        break;
                    }
                    intent = new Intent(context, MainFragmentManager.class);
                    application.sendBroadcast(new Intent("3"));
                    break;
                case "url":
                    if (Common.isEmpty(data)) {
                        return;
                    }
                    intent = new Intent(context, HomeH5Activity.class);
                    intent.putExtra("url", data);
                    if (itemData instanceof ItemData) {
                        intent.putExtra("itemData", (ItemData) itemData);
                    }
                    break;
                case "article":
                    if (Common.isEmpty(data)) {
                        return;
                    }
                    intent = new Intent(context, ArticlePageActivity.class);
                    intent.putExtra("articleId", Integer.parseInt(data.trim()));
                    break;
                case "coupon":
                    // Same token test as cart: an empty token opens the login screen instead of
                    // the coupons.
                    intent = TextUtils.isEmpty(application.getToken())
                            ? new Intent(context, WXLoginActivity.class)
                            : new Intent(context, MinePlatformCouponActivity.class);
                    break;
                case "voucher":
                    intent = TextUtils.isEmpty(application.getToken())
                            ? new Intent(context, WXLoginActivity.class)
                            : new Intent(context, MineStoreVouchersActivity.class);
                    break;
                case "order":
                    if (TextUtils.isEmpty(application.getToken())) {
                        intent = new Intent(context, WXLoginActivity.class);
                        break;
                    }
                    intent = new Intent(context, OrderListActivity.class);
                    // Opens the order list with the "new" state.
                    intent.putExtra(OrderListActivity.STATE, "new");
                    break;
                case "redRain":
                    intent = new Intent(context, RedPackageHomeActivity.class);
                    break;
                case "phoneRecharge":
                    intent = new Intent(context, RechargeActivity.class);
                    break;
                case "liveChartIndex":
                    intent = new Intent(context, LiveListActivity.class);
                    break;
                case "advertorialArticleList":
                    intent = new Intent(context, MainFragmentManager.class);
                    application.sendBroadcast(new Intent("7"));
                    break;
                case "liveChartRoom":
                    // The room id is passed on as text, not parsed.
                    if (Common.isEmpty(data)) {
                        return;
                    }
                    intent = new Intent(context, NewTXLiveTVActivity.class);
                    intent.putExtra("roomId", data);
                    break;
                case "tvHotSale":
                    intent = new Intent(context, ActivityGoodMarket.class);
                    break;
                default:
                    // Unknown types return without starting anything.
                    return;
            }
        } catch (NumberFormatException e) {
            // Only goods, store and article parse numbers; a bad number ends the call without
            // starting anything.
            return;
        }
        context.startActivity(intent);
    }
}
