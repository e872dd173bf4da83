/*
 * Each test logs a member in, starts an older screen by Intent, and drives it through its views,
 * dialogs and toasts. It then checks what the screen shows and what the backend holds: orders read
 * through OldShopApi, the account read through OldMemberApi, and request bodies read from
 * ShopBackend.received. The inherited helpers carry the flow, and next() is called right after a
 * step that starts a screen so that it returns that screen. Because a click turns further clicks
 * off until the main looper runs, settle() sits between clicks made on the same screen and after
 * every test. The amounts asserted, such as member M10001's balance of 128.50, are the backend's
 * data the tests expect.
 */
package net.selrozo.b2b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.util.List;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.ui.buy.BuyBookStep1Activity;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.GoodHelper;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;
import net.selrozo.b2b2c.android.ui.order.OrderListActivity;
import net.selrozo.b2b2c.android.ui.order.OrderRefundAndReturnListActivity;
import net.selrozo.b2b2c.android.ui.order.OrderVirtualRefundActivity;
import net.selrozo.b2b2c.android.ui.order.PaySuccessActivity;
import net.selrozo.b2b2c.android.ui.shop.ShopDetailActivity;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity1;
import net.selrozo.b2b2c.android.ui.store.StoreSearchActivity;
import net.selrozo.b2b2c.android.ui.store.VoucherListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.backend.OldMemberApi;
import standin.backend.OldShopApi;
import standin.backend.ShopBackend;

/**
 * The older version's goods, cart, buying, orders and stores, each started by Intent as the older
 * screens start them: a goods put in the cart and bought ends as an order to pay in the order
 * list; a received order is returned and its parcel sent back; a store's page, favourite and
 * vouchers; and the rules the buying rests on (no address, no return reason).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class OldShopJobTest extends OldJobTestSupport {

    @Test
    public void goodsAddedToTheCartAndBoughtEndsInTheOrderList() {
        // Orders are later read under memberNo M10001, the member that this phone logs in as
        // throughout these tests.
        login("13800000001");
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class)
                .putExtra(GoodDetailsActivity.COMMONID, 1007));
        // Waiting for the price to render means the goods have loaded before the spec dialog is
        // opened.
        waitFor(() -> find(root(detail), "299.00"));
        ((GoodDetailsActivity) detail).showSpecDialog();
        // waitFor returns the dialog once shownDialog finds one showing, so the buttons are looked
        // up on the live dialog.
        Dialog spec = waitFor(OldShopJobTest::shownDialog);
        spec.findViewById(R.id.btnAddCart).performClick();
        // The dialog closing marks the add-to-cart step finished, before the cart is opened.
        waitFor(() -> !spec.isShowing());
        // the cart badge opens the cart, as the cart button beside it does
        detail.findViewById(R.id.tv_circle).performClick();
        // The badge's start is only read here, not run: the cart's entry point is the main
        // fragment manager.
        assertEquals("net.selrozo.b2b2c.android.MainFragmentManager", startedIntent().getComponent().getClassName());

        // The cart screen is started by its class name string rather than by a class reference.
        Activity cart = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "net.selrozo.b2b2c.android.ui.home.CartActivity"));
        waitFor(() -> find(root(cart), "小计：¥299.00"));
        click(root(cart), "＋");
        // Pressing ＋ raises the quantity from 1 to 2, so the subtotal becomes 2 × 299.00 = 598.00.
        waitFor(() -> find(root(cart), "小计：¥598.00"));

        ((GoodDetailsActivity) detail).showSpecDialog();
        Dialog again = waitFor(OldShopJobTest::shownDialog);
        again.findViewById(R.id.btnBuy).performClick();
        Activity confirm = next();
        // Buying from the spec dialog buys one piece, independent of the cart, so the confirm page
        // asks ¥299.00 and not ¥598.00.
        waitFor(() -> find(root(confirm), "实付款：¥299.00"));
        confirm.findViewById(R.id.btnCommitOrder).performClick();
        // Committing creates the order before any payment; the dialog that opens is the pay sheet
        // for it.
        Dialog pay = waitFor(OldShopJobTest::shownDialog);
        // the member's balance of ¥128.50 can pay: its row shows, and ticking it asks the password
        assertNotNull(find(pay.getWindow().getDecorView(), "128.50"));
        pay.findViewById(R.id.llPredeposit).performClick();
        assertTrue(pay.findViewById(R.id.etPredepositPsw).isShown());
        // Running the looper lets the order submission finish before the backend is read; get(0)
        // is taken to be the order just made.
        settle();
        List<JsonObject> orders = OldShopApi.orders(ShopBackend.store(), "M10001");
        assertEquals(10, orders.get(0).get("ordersState").getAsInt());
        assertEquals("299.00", orders.get(0).get("ordersAmount").getAsString());

        // Closing the pay sheet without paying moves on to the order list, where the order still
        // offers 去支付.
        pay.findViewById(R.id.ivDialogClose).performClick();
        Activity list = next();
        // The row text joins goods name, spec, price and count, and the double spaces are part of
        // the expected string.
        waitFor(() -> find(root(list), "新疆长绒棉四件套  雾霾蓝 1.5m床  ¥299.00 × 1"));
        assertNotNull(find(root(list), "去支付"));
    }

    @Test
    public void receivedOrderIsReturnedAndTheParcelSentBack() {
        login("13800000001");
        // An empty STATE extra opens the list without picking a state.
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra(OrderListActivity.STATE, ""));
        waitFor(() -> find(root(list), "确认收货"));
        click(root(list), "确认收货");
        click(shownDialog().getWindow().getDecorView(), "确定");
        // The heading joins the store name and the order state with four spaces.
        waitFor(() -> find(root(list), "好物小铺    交易完成"));

        click(root(list), "好物小铺    交易完成");
        Activity details = next();
        waitFor(() -> find(root(details), "退货退款"));
        click(root(details), "退货退款");
        Activity apply = next();
        // The apply page states the most that can be refunded, ¥51.60, once it has loaded.
        waitFor(() -> find(root(apply), "最多可退¥51.60"));
        apply.findViewById(R.id.btnOrderGood).performClick();
        ((EditText) apply.findViewById(R.id.etBuyerMessage)).setText("包装破损");
        apply.findViewById(R.id.btnCommit).performClick();
        // A message alone is not enough: committing without a reason is turned down with this
        // toast.
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        // Running the looper before the next click turns clicks back on after the rejected commit.
        settle();
        apply.findViewById(R.id.llReason).performClick();
        // pick selects the reason through the list's item click, the same way a tap would.
        pick(shownDialog(), "质量问题");
        apply.findViewById(R.id.btnCommit).performClick();

        // A successful commit opens the refund and return list, where the row shows the return
        // waiting for its parcel details.
        Activity refunds = next();
        waitFor(() -> find(root(refunds), "手工牛轧糖    待买家退货（请填写退货物流）"));
        click(root(refunds), "手工牛轧糖    待买家退货（请填写退货物流）");
        Activity send = next();
        waitFor(() -> find(root(send), "售后服务中心"));
        send.findViewById(R.id.llShip).performClick();
        pick(shownDialog(), "顺丰速运");
        // Runs the looper after choosing the carrier so that the following clicks are not
        // swallowed.
        settle();
        ((EditText) send.findViewById(R.id.etBuyerMessage)).setText("SF998877665");
        send.findViewById(R.id.btnCommit).performClick();
        // The toast confirms the tracking number was accepted.
        waitFor(() -> "发货信息已提交".equals(ShadowToast.getTextOfLatestToast()));
        // Calls the member return list endpoint directly with the session token and looks for a
        // completed entry in the raw response.
        assertTrue(post("/member/return/list", "token=" + MyShopApplication.getInstance().getToken()).contains("退款完成"));
    }

    @Test
    public void storePageFavouriteVouchersAndSearch() {
        login("13800000001");
        Activity store = start(new Intent(RuntimeEnvironment.getApplication(), StoreInfoFragmentActivity1.class).putExtra("storeId", 1));
        // The count starts at 0 and must have loaded before the favourite click, so that the step
        // to 1 is what gets checked.
        waitFor(() -> find(root(store), "0人收藏"));
        assertNotNull(find(root(store), "优选自营旗舰店"));
        // getGlobalVisibleRect returns true only when part of the view is on screen, so the page
        // has not opened scrolled past its header.
        assertTrue("the page opens at its header", store.findViewById(R.id.storeNameID).getGlobalVisibleRect(new Rect()));
        store.findViewById(R.id.favoritesAddID).performClick();
        waitFor(() -> find(root(store), "1人收藏"));
        click(root(store), "全部商品");
        // rvGoods can be null until the all-goods tab has built its view, so it is checked before
        // searching inside it.
        waitFor(() -> store.findViewById(R.id.rvGoods) != null && find(store.findViewById(R.id.rvGoods), "每日坚果礼盒") != null);

        Activity vouchers = start(new Intent(RuntimeEnvironment.getApplication(), VoucherListActivity.class).putExtra("storeId", 1));
        waitFor(() -> find(root(vouchers), "点击领取"));
        AdapterView<?> listView = vouchers.findViewById(R.id.listView);
        // Clicking position 0 takes the first voucher through the list's item click handler.
        listView.performItemClick(listView.getChildAt(0), 0, 0);
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second receive of template 201 is refused, which shows that the click above recorded
        // the first receive.
        assertTrue(post("/member/voucher/receive/free", "templateId=201&token=" + MyShopApplication.getInstance().getToken())
                .contains("您已领取过该优惠券"));
        // the received voucher, chosen on the store's 店铺优惠 row, takes ¥10 off a ¥299.00 buy there
        GoodHelper.buyNow(Robolectric.buildActivity(FragmentActivity.class).setup().get(), MyShopApplication.getInstance().getToken(),
                "[{\"goodsId\":100701,\"buyNum\":1}]", 0, 0, 0, 0, 0, 0, null);
        Activity confirm = next();
        // The first amount asked is the full price, before any voucher is chosen.
        waitFor(() -> find(root(confirm), "实付款：¥299.00"));
        click(root(confirm), "店铺优惠：1张可用");
        click(shownDialog().getWindow().getDecorView(), "满100可用");
        // 299.00 − 10.00 from the chosen voucher = 289.00.
        waitFor(() -> find(root(confirm), "实付款：¥289.00"));
        assertNotNull(find(root(confirm), "店铺优惠：自营旗舰店满100减10  -¥10.00"));

        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchGoodsShowActivity.class).putExtra("keyword", "坚果"));
        waitFor(() -> find(root(search), "每日坚果礼盒"));

        // the store search lists the store's categories; a category lists that store's goods of it
        Activity storeSearch = start(new Intent(RuntimeEnvironment.getApplication(), StoreSearchActivity.class).putExtra("storeId", "2"));
        // Drops any starts queued so far, so that next() returns only what the category click
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(root(storeSearch), "家居厨具");
        Activity kitchen = next();
        waitFor(() -> find(root(kitchen), "陶瓷刀具五件套"));
        // the shop search row shows its goods' picture, loaded to the size of its place
        ImageView picture = kitchen.findViewById(R.id.item_store_info_img);
        // The wait ends only when the row holds a bitmap whose width equals the view's width, that
        // is once the picture has loaded at the size of its place.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == picture.getWidth());
        // the distributor's earnings at their rate 10, as 今日特卖 shows them (9.90元 on ¥99.00)
        waitFor(() -> find(root(kitchen), "/赚¥9.90"));
        // Goods from another category or another store stay out of the category's list.
        assertNull(find(root(kitchen), "麦饭石不粘炒锅"));
        assertNull(find(root(kitchen), "手工牛轧糖"));
    }

    @Test
    public void todaysSpecialsShowWhatTheDistributorEarns() {
        login("13800000001");
        Activity store = start(new Intent(RuntimeEnvironment.getApplication(), StoreInfoFragmentActivity.class).putExtra("storeId", 1));
        // 每日坚果礼盒 at ¥49.00, the distributor's rate 10
        TextView earns = waitFor(() -> (TextView) store.findViewById(R.id.may_be_get));
        assertNotNull(find(root(store), "赚"));
        // ¥49.00 at rate 10, taken as a percentage: 49.00 × 10 / 100 = 4.90.
        assertEquals("4.90元", earns.getText().toString());
        // 销量 lists the goods by sales, most first: 每日坚果礼盒 (1520 sold), then 声波电动牙刷 (990)
        click(root(store), "销量");
        settle();
        RecyclerView goods = store.findViewById(R.id.recycle_view);
        // Scrolling by one row's height puts the second item in view before child 1 is read.
        goods.scrollBy(0, goods.getChildAt(0).getHeight());
        waitFor(() -> find(goods.getChildAt(1), "声波电动牙刷"));
    }

    @Test
    public void anOrderIsRefusedWithoutAnAddress() {
        // This member has no delivery address, which is what the refusal below rests on.
        login("13900000009");
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class)
                .putExtra(GoodDetailsActivity.COMMONID, 1001));
        waitFor(() -> find(root(detail), "每日坚果礼盒"));
        ((GoodDetailsActivity) detail).showSpecDialog();
        waitFor(OldShopJobTest::shownDialog).findViewById(R.id.btnBuy).performClick();
        Activity confirm = next();
        waitFor(() -> find(root(confirm), "请添加收货地址"));
        confirm.findViewById(R.id.btnCommitOrder).performClick();
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        // No order exists for this member, found by looking up its memberNo from its phone.
        assertTrue(OldShopApi.orders(ShopBackend.store(), ShopBackend.store().memberByPhone("13900000009").get("memberNo").getAsString()).isEmpty());
        // The refusal also starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // a reservation's ＋ 添加收货地址 offers to add one, as buy step 1 does
        String data = post("/member/buy/book/step1", "buyData=[{\"goodsId\":100601,\"buyNum\":1}]&token=" + MyShopApplication.getInstance().getToken());
        Activity book = start(new Intent(RuntimeEnvironment.getApplication(), BuyBookStep1Activity.class)
                .putExtra(BuyBookStep1Activity.DATA, JsonParser.parseString(data).getAsJsonObject().get("datas").toString()));
        book.findViewById(R.id.rlAddress).performClick();
        // The wait needs both a dialog on screen and the add-address text inside it.
        waitFor(() -> shownDialog() != null && find(shownDialog().getWindow().getDecorView(), "新增收货地址") != null);
    }

    @Test
    public void aVirtualOrderIsBoughtAndACodeRefunded() {
        login("13800000001");
        // what the spec dialog's buy of a virtual goods calls
        GoodHelper.buyNowVirtual(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                MyShopApplication.getInstance().getToken(), "[{\"goodsId\":100401,\"buyNum\":2}]", 0);
        Activity confirm = next();
        // Two pieces at the single price of ¥45.00 make 2 × 45.00 = 90.00.
        waitFor(() -> find(root(confirm), "实付款：¥90.00"));
        // A virtual order shows a phone row on its confirm page.
        assertTrue(confirm.findViewById(R.id.tvPhoneContent).isShown());
        confirm.findViewById(R.id.btnCommitOrder).performClick();
        // The pay dialog appears only after the order is submitted, so the backend read that
        // follows finds it.
        waitFor(OldShopJobTest::shownDialog);
        JsonObject order = OldShopApi.orders(ShopBackend.store(), "M10001").get(0);
        JsonObject line = order.getAsJsonArray("ordersGoodsVoList").get(0).getAsJsonObject();
        // Takes the first virtual code of the order's first goods line; the refund page lists
        // codes by this text.
        String code = line.getAsJsonArray("virtualCodeList").get(0).getAsJsonObject().get("virtualCode").getAsString();

        // as 申请退款 on the order's details page starts it
        Activity refund = start(new Intent(RuntimeEnvironment.getApplication(), OrderVirtualRefundActivity.class)
                .putExtra(OrderVirtualRefundActivity.ORDERSID, order.get("ordersId").getAsInt())
                .putExtra(OrderVirtualRefundActivity.ORDERSGOODSID, line.get("ordersGoodsId").getAsInt()));
        waitFor(() -> find(root(refund), code));
        // Clicking the code selects it for the refund.
        click(root(refund), code);
        ((EditText) refund.findViewById(R.id.etMsg)).setText("买错了");
        refund.findViewById(R.id.btnCommit).performClick();
        // Completion is detected by the backend receiving the save request, since no screen change
        // is waited for.
        waitFor(() -> !ShopBackend.received("/member/refund/virtual/save").isEmpty());
        Activity refunds = start(new Intent(RuntimeEnvironment.getApplication(), OrderRefundAndReturnListActivity.class));
        refunds.findViewById(R.id.rlTabMiddle2).performClick();
        // The refunded order's row shows its goods name and the completed state.
        waitFor(() -> find(root(refunds), "冻干咖啡粉    退款完成"));
    }

    @Test
    public void aVirtualOrderIsSentWithThePhoneSavedOnItsConfirmPage() throws Exception {
        login("13800000001");
        GoodHelper.buyNowVirtual(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                MyShopApplication.getInstance().getToken(), "[{\"goodsId\":100401,\"buyNum\":2}]", 0);
        Activity confirm = next();
        waitFor(() -> find(root(confirm), "实付款：¥90.00"));
        // The phone is edited and saved on the confirm page before the order is committed.
        savePhone(confirm, "13911112222");
        confirm.findViewById(R.id.btnCommitOrder).performClick();
        // The step-two body is URL-encoded, so it is decoded before its JSON text is searched for
        // the saved mobile.
        String sent = URLDecoder.decode(waitFor(() -> ShopBackend.received("/member/buy/virtual/step2").stream().findFirst().orElse(null)).body(), "UTF-8");
        assertTrue(sent, sent.contains("\"mobile\":\"13911112222\""));
    }

    @Test
    public void aGroupBuyIsChargedTheGroupPriceAndAReservationAsksItsDeposit() {
        login("13800000001");
        // what the group page's 我要开团 (3人团 ¥35.90, single price ¥45.00) calls
        GoodHelper.buyNow(Robolectric.buildActivity(FragmentActivity.class).setup().get(), MyShopApplication.getInstance().getToken(),
                "[{\"goodsId\":100401,\"buyNum\":1}]", 0, 1, 0, 601, 0, 0, null);
        Activity confirm = next();
        // The group purchase is priced at the group price of ¥35.90 per piece, not the single
        // price of ¥45.00.
        waitFor(() -> find(root(confirm), "单价：¥35.90"));
        assertNotNull(find(root(confirm), "x1"));
        // the goods row: its picture and its name
        assertNotNull(confirm.findViewById(R.id.ivSpuImage));
        // The goods row shows the goods' name.
        assertEquals("冻干咖啡粉", ((TextView) confirm.findViewById(R.id.tvSpuName)).getText().toString());
        confirm.findViewById(R.id.btnCommitOrder).performClick();
        // The pay sheet is closed unpaid; the order already exists.
        waitFor(OldShopJobTest::shownDialog).findViewById(R.id.ivDialogClose).performClick();
        // The order's goods amount is stored at the group price.
        assertEquals("35.90", OldShopApi.orders(ShopBackend.store(), "M10001").get(0).get("goodsAmount").getAsString());

        // 预定: 只付定金 (the default) asks a fifth of ¥90.00 on the pay sheet
        String data = post("/member/buy/book/step1", "buyData=[{\"goodsId\":100401,\"buyNum\":2}]&token=" + MyShopApplication.getInstance().getToken());
        Activity book = start(new Intent(RuntimeEnvironment.getApplication(), BuyBookStep1Activity.class)
                .putExtra(BuyBookStep1Activity.DATA, JsonParser.parseString(data).getAsJsonObject().get("datas").toString()));
        // The deposit is a fifth of the total: 90.00 / 5 = 18.00.
        waitFor(() -> find(root(book), "实付款：¥18.00"));
        book.findViewById(R.id.btnCommitOrder).performClick();
        Dialog pay = waitFor(OldShopJobTest::shownDialog);
        assertEquals("立即支付 ¥18.00", ((TextView) pay.findViewById(R.id.tv_toPay)).getText().toString());

        // 立即预订 on the goods page of a goods sold as a reservation asks a fifth of ¥99.00
        Activity knives = start(new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class)
                .putExtra(GoodDetailsActivity.COMMONID, 1006));
        waitFor(() -> find(root(knives), "陶瓷刀具五件套"));
        // Clears queued starts so that next() returns the screen opened by the reservation button.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((GoodDetailsActivity) knives).showSpecDialog();
        View bookNow = waitFor(OldShopJobTest::shownDialog).findViewById(R.id.btnBuyPre);
        assertTrue(bookNow.isShown());
        bookNow.performClick();
        Activity booked = next();
        // A fifth of ¥99.00 = 19.80 is asked as the deposit.
        waitFor(() -> find(root(booked), "实付款：¥19.80"));
        assertNotNull(booked.findViewById(R.id.ivSpuImage));
        assertEquals("陶瓷刀具五件套", ((TextView) booked.findViewById(R.id.tvSpuName)).getText().toString());
        // the member's message and the platform coupon (满99减10) go with it; 支付全款 asks ¥89.00
        ((EditText) booked.findViewById(R.id.etStoreMsg)).setText("周末送货");
        booked.findViewById(R.id.llRP).performClick();
        Dialog coupons = waitFor(OldShopJobTest::shownDialog);
        click(coupons.getWindow().getDecorView(), "¥10");
        coupons.findViewById(R.id.btnCommit).performClick();
        // Runs the looper after the coupon dialog so that the full-payment click is taken.
        settle();
        booked.findViewById(R.id.btnFinishSelect).performClick();
        // Paying in full with the coupon: 99.00 − 10.00 = 89.00.
        waitFor(() -> find(root(booked), "实付款：¥89.00"));
        booked.findViewById(R.id.btnCommitOrder).performClick();
        waitFor(() -> find(shownDialog().getWindow().getDecorView(), "立即支付 ¥89.00"));
        // The message typed on the page is stored on the order as receiverMessage.
        assertEquals("周末送货", OldShopApi.orders(ShopBackend.store(), "M10001").get(0).get("receiverMessage").getAsString());
    }

    @Test
    public void theBalanceWithThePayPasswordPaysTheOrder() {
        login("13800000001");
        GoodHelper.buyNow(Robolectric.buildActivity(FragmentActivity.class).setup().get(), MyShopApplication.getInstance().getToken(),
                "[{\"goodsId\":100101,\"buyNum\":1}]", 0, 0, 0, 0, 0, 0, null);
        Activity confirm = next();
        // ¥69.90 is the amount that the balance is later charged.
        waitFor(() -> find(root(confirm), "实付款：¥69.90"));
        confirm.findViewById(R.id.btnCommitOrder).performClick();
        Dialog pay = waitFor(OldShopJobTest::shownDialog);
        pay.findViewById(R.id.llPredeposit).performClick();
        // Runs the looper after ticking the balance so that the password field and the pay button
        // respond.
        settle();
        ((EditText) pay.findViewById(R.id.etPredepositPsw)).setText("111111");
        pay.findViewById(R.id.tv_toPay).performClick();
        // A wrong pay password is refused with this toast, and the balance stays at 128.50.
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("128.50", OldMemberApi.account("M10001").get("predeposit").getAsString());

        settle();
        settle(); // the dialog takes one tap in 2 s
        ((EditText) pay.findViewById(R.id.etPredepositPsw)).setText("123456");
        pay.findViewById(R.id.tv_toPay).performClick();
        // The success page's start is read, not run, so it can be started next and its text
        // checked.
        Intent paidPage = startedIntent();
        assertEquals(PaySuccessActivity.class.getName(), paidPage.getComponent().getClassName());
        waitFor(() -> find(root(start(paidPage)), "实付：¥69.90"));
        // 128.50 − 69.90 = 58.60 is left after paying.
        assertEquals("58.60", OldMemberApi.account("M10001").get("predeposit").getAsString());
        // The balance log records the payment as a negative amount.
        assertTrue(OldMemberApi.account("M10001").get("predepositLog").toString().contains("\"amount\":\"-69.90\""));
        // After payment the order's state reads 20, which differs from the 10 an unpaid order
        // showed in the cart test.
        assertEquals(20, OldShopApi.orders(ShopBackend.store(), "M10001").get(0).get("ordersState").getAsInt());
    }

    @Test
    public void aChainPickUpTimeIsChosenAndSentWithTheMessage() throws Exception {
        login("13800000001");
        Activity chain = start(new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("chainId", 1));
        // what the chain page's 到店自提 calls
        ((ShopDetailActivity) chain).navigateToBuyChainStep1(1, "[{\"goodsId\":100101,\"buyNum\":1}]");
        Activity confirm = next();
        // The placeholder shows that no pick-up time has been chosen yet.
        waitFor(() -> find(root(confirm), "请选择配送时间"));
        confirm.findViewById(R.id.rlDeliveryTime).performClick();
        click(waitFor(OldShopJobTest::shownDialog).getWindow().getDecorView(), "今天 10:00-22:00");
        waitFor(() -> find(root(confirm), "今天 10:00-22:00"));
        ((EditText) confirm.findViewById(R.id.etStoreMsg)).setText("下午来取");
        confirm.findViewById(R.id.btnCommitOrder).performClick();
        String sent = URLDecoder.decode(waitFor(() -> ShopBackend.received("/member/buy/chain/step2").stream().findFirst().orElse(null)).body(), "UTF-8");
        // The match needs receiverMessage and takeId next to each other in that key order within
        // the sent JSON.
        assertTrue(sent, sent.contains("\"receiverMessage\":\"下午来取\",\"takeId\":1"));
    }

    @Test
    public void aChainOrderIsSentWithThePhoneSavedAndNoMessageClearedOnItsConfirmPage() throws Exception {
        login("13800000001");
        Activity chain = start(new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("chainId", 1));
        ((ShopDetailActivity) chain).navigateToBuyChainStep1(1, "[{\"goodsId\":100101,\"buyNum\":1}]");
        Activity confirm = next();
        waitFor(() -> find(root(confirm), "请选择配送时间"));
        EditText message = confirm.findViewById(R.id.etStoreMsg);
        message.setText("下午来取");
        // Typing a message and then clearing it checks that the emptied field sends "" and not the
        // earlier text.
        message.setText("");
        savePhone(confirm, "13911112222");
        confirm.findViewById(R.id.btnCommitOrder).performClick();
        String sent = URLDecoder.decode(waitFor(() -> ShopBackend.received("/member/buy/chain/step2").stream().findFirst().orElse(null)).body(), "UTF-8");
        assertTrue(sent, sent.contains("\"receiverMessage\":\"\""));
        assertTrue(sent, sent.contains("\"mobile\":\"13911112222\""));
    }

    /**
     * A ButterKnife click turns clicks off until the main looper runs its turn-on again, so each
     * test lets the looper run before the next one.
     */
    @After
    public void letClicksThrough() {
        settle();
    }

    // ---------------------------------------------------------------- helpers

    /** Edits the phone on an order's confirm page and saves it. */
    private static void savePhone(Activity confirm, String phone) {
        // Runs the looper after each click so that the next click on the page is not swallowed.
        confirm.findViewById(R.id.ivPhoneEdit).performClick();
        settle();
        ((EditText) confirm.findViewById(R.id.etPhoneEdit)).setText(phone);
        confirm.findViewById(R.id.btnSavePhone).performClick();
        settle();
    }

    /** Picks an item of a list dialog by its text. */
    private static void pick(Dialog dialog, String text) {
        View item = waitFor(() -> find(dialog.getWindow().getDecorView(), text));
        assertNotNull("no item " + text, item);
        // The item's parent is taken to be the list, so the item click gets the position and id a
        // real tap would pass.
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        settle();
    }

    @Test
    public void theGoodsShareDialogShowsItsTargetsAndRecordsTheShare() {
        login("13800000001");
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class)
                .putExtra(GoodDetailsActivity.COMMONID, 1001));
        waitFor(() -> find(root(detail), "每日坚果礼盒"));
        detail.findViewById(R.id.ivShare).performClick();
        View sheet = waitFor(OldShopJobTest::shownDialog).getWindow().getDecorView();
        assertNotNull(find(sheet, "朋友圈"));
        click(sheet, "二维码");
        // The QR code target starts a screen carrying the goods' commonId.
        assertEquals(1001, startedIntent().getIntExtra("commonId", 0));
        // The share is recorded by a request whose body carries commonId=1001.
        assertTrue(waitFor(() -> ShopBackend.received("/goods/share/add").stream().findFirst().orElse(null)).body().contains("commonId=1001"));
    }

    @Test
    public void aQqZoneShareThatFailsIsNotReportedAsShared() {
        login("13800000001");
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class)
                .putExtra(GoodDetailsActivity.COMMONID, 1001));
        waitFor(() -> find(root(detail), "每日坚果礼盒"));
        detail.findViewById(R.id.ivShare).performClick();
        click(waitFor(OldShopJobTest::shownDialog).getWindow().getDecorView(), "QQ空间");
        // Runs the looper so that a toast from the share's result would have shown before the
        // check.
        settle();
        // showedToast looks across the toasts shown, so no 分享成功 toast appeared at any point.
        assertFalse(ShadowToast.showedToast("分享成功"));
    }
}
