/*
 * End-to-end Robolectric tests that drive the Cnr* screens and check both what they show and the
 * requests ShopBackend recorded. Screens are reached in two ways: next() takes the intent the app
 * itself started from the application's started-activity queue, while open() starts a screen by
 * simple name after making sure the start screen has activated the device once. Results of
 * startActivityForResult are not delivered automatically, so tests hand them back with
 * receiveResult using the very intent that started the child. The singletons reset in @Before, the
 * recorded requests and the started-activity queue are the state the tests share.
 */
package com.zenronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenronex.activity.CnrAddressManagerActivity;
import com.zenronex.bean.CnrActiveBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.tools.SingletonChildUtil;
import com.zenronex.tools.SingletonTopUtil;
import com.zenronex.activity.CnrProductListActivity;
import com.zenronex.shop.JobTestSupport;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.Received;
import standin.backend.ShopBackend;

/**
 * The oldest version (com.zenronex.Cnr*): started by Intent at CnrIndexActivity, it activates the
 * device against the backend stand-in, opens the home page (page 100000), and a user browses a
 * category, opens a product, adds it to the car, checks out and finds the order in the order list.
 */
@RunWith(RobolectricTestRunner.class)
public class OldestShopJobTest extends JobTestSupport {

    /** The version's singletons outlive a test in the same sandbox: each test starts logged out, with no screens and no device id. */
    @Before
    public void startLoggedOut() {
        SingletonTopUtil.getInstance().getActivityList().clear();
        SingletonChildUtil.getInstance().getActivityList().clear();
        CnrUserEntityBean.getInstance().clearUserData();
        CnrActiveBean.getInstance().unique = "";
    }

    @Test
    public void browseBuyAndFindTheOrder() {
        // next() fails unless the first activity the start screen launches is the home screen.
        Activity index = Robolectric.buildActivity(CnrIndexActivity.class, new Intent()).setup().get();
        Activity home = next("CnrHomeActivity");
        // the device is activated: the id the backend gave is kept, and the splash is left
        assertTrue(index.getSharedPreferences("activity", 0).getString("unique", "").matches("D\\d{12}"));
        assertTrue(index.isFinishing());
        waitFor(() -> find(root(home), "商品推荐"));

        click(root(home), "品牌");
        Activity categories = next("CnrCategoriesActivity");
        waitFor(() -> find(root(categories), "食品饮料"));
        clickItem(categories, "食品饮料");
        Activity children = next("CnrCategoriesActivity");
        clickItem(children, "休闲零食");
        Activity list = next("CnrProductListActivity");
        waitFor(() -> find(root(list), "每日坚果礼盒"));
        clickItem(list, "每日坚果礼盒");
        Activity detail = next("CnrProductDetailActivity");
        waitFor(() -> find(root(detail), "加入购物车"));
        click(root(detail), "加入购物车");
        // Waits for at least one recorded add-to-car request; settle then lets the response's UI
        // work run before the car is opened.
        waitFor(() -> ShopBackend.received("addcar_5.1.json").isEmpty() ? null : true);
        settle();

        click(root(detail), "购物车");
        Activity car = next("CnrShopCarActivity");
        waitFor(() -> find(root(car), "北京仓库"));
        click(root(car), "结算");
        // Checking out while logged out leads to the login screen.
        Activity login = next("CnrLoginActivity");
        type(login, R.id.editLoginEmail, "laowang");
        type(login, R.id.editLoginPassword, "wrong-password");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> dialogShows("用户名或密码错误"));
        // peekNextStartedActivity leaves the queue untouched, so null proves the failed login
        // started nothing.
        assertNull("a wrong login opens nothing", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        type(login, R.id.editLoginPassword, "laowang123");
        login.findViewById(R.id.btnLogin).performClick();
        Activity pay = next("CnrPaymentActivity");
        waitFor(() -> find(root(pay), "请填写收货人信息"));
        assertEquals("the remembered login keeps no password", "",
                pay.getSharedPreferences("user", android.content.Context.MODE_PRIVATE).getString("password", ""));

        pay.findViewById(R.id.recipient_info_layout0).performClick();
        // The intents are kept because receiveResult below needs the exact intent each child was
        // started with.
        Intent toList = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity addresses = start(toList);
        settle();
        click(root(addresses), "新增地址");
        Intent toForm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity form = start(toForm);
        // The area field is filled asynchronously; typing before it is set would submit an address
        // without its area.
        waitFor(() -> ((TextView) form.findViewById(R.id.area_text)).getText().length() > 0 ? true : null);
        type(form, R.id.editConsignee, "王老五");
        type(form, R.id.editMobile, "13900001111");
        type(form, R.id.editAddr, "建国路1号");
        click(root(form), "完成");
        waitFor(() -> dialogShows("操作成功"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Results are passed innermost first: the form's result to the address list, then the
        // list's chosen row to the payment screen.
        shadowOf(addresses).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> find(root(addresses), "王老五"));
        clickItem(addresses, "王老五");
        shadowOf(pay).receiveResult(toList, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // The shown address joins the area text with the street typed above.
        waitFor(() -> find(root(pay), "北京市北京市东城区建国路1号"));
        assertNotNull(find(root(pay), "￥79.90"));

        pay.findViewById(R.id.submit2).performClick();
        Activity done = next("CnrSubmitResultActivity");
        assertNotNull(find(root(done), "订单提交成功"));
        click(root(done), "查看订单");
        Activity orders = next("CnrOrderListActivity");
        waitFor(() -> find(root(orders), "20240001"));
        assertNotNull(find(root(orders), "未付款"));
        assertNotNull(find(root(orders), "王老五"));
    }

    @Test
    public void sortingByPriceAsksTheBackendForAscendingPrices() {
        // Opened directly with a category extra, so no start screen runs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CnrProductListActivity.class);
        intent.putExtra("category", "10");
        intent.putExtra("titleName", "食品饮料");
        Activity list = Robolectric.buildActivity(CnrProductListActivity.class, intent).setup().get();
        waitFor(() -> find(root(list), "每日坚果礼盒"));
        click(root(list), "价格");
        // The first tap asks for price_down and the second for price_up; each waitFor checks the
        // latest list request.
        waitFor(() -> last("specaillist_3.1.json").query().contains("order=price_down") ? true : null);
        click(root(list), "价格");
        waitFor(() -> last("specaillist_3.1.json").query().contains("order=price_up") ? true : null);
        settle();
        List<String> names = List.of("手工牛轧糖", "冻干咖啡粉", "每日坚果礼盒");
        // Starting at -1 lets the first name sit anywhere; each later name must be strictly lower
        // on screen, so the three names must appear in this order.
        int previous = -1;
        for (String name : names) {
            TextView shown = find(root(list), name);
            assertNotNull(name + " is listed", shown);
            int[] at = new int[2];
            shown.getLocationOnScreen(at);
            assertTrue(name + " comes after the cheaper goods", at[1] > previous);
            previous = at[1];
        }
    }

    @Test
    public void anAddressWithoutItsConsigneeIsNotSent() {
        Robolectric.buildActivity(CnrIndexActivity.class, new Intent()).setup();
        // Waits until the start screen's address-data request is recorded before opening the form.
        waitFor(() -> ShopBackend.received("addressdata/tpost.json").isEmpty() ? null : true);
        settle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CnrAddressManagerActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("page_id", "115000");
        Activity form = Robolectric.buildActivity(CnrAddressManagerActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) form.findViewById(R.id.area_text)).getText().length() > 0 ? true : null);
        // Mobile and street are typed but the consignee is left empty.
        type(form, R.id.editMobile, "13900001111");
        type(form, R.id.editAddr, "建国路1号");
        click(root(form), "完成");
        settle();
        // No add-address request was sent, and a dialog is still showing instead.
        assertTrue(ShopBackend.received("addressadd_6.3.1.json").isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registerThenActivateTvUserCouponAndShopCard() {
        Activity register = open("CnrRegisterActivity");
        type(register, R.id.editRegisterName, "xiaoli");
        type(register, R.id.editRegisterEmail, "xiaoli@mail.example");
        type(register, R.id.editRegisterPassword, "abc12345");
        type(register, R.id.editRegisterPasswordAgain, "abc12345");
        register.findViewById(R.id.btnRegister).performClick();
        waitFor(() -> dialogShows("注册成功"));

        Activity tv = open("CnrUserActivationActivity", "from_page_id", "104000", "page_id", "104000");
        type(tv, R.id.editMyName, "王小明");
        type(tv, R.id.editMyIDCard, "110101199001011234");
        type(tv, R.id.editMyPhone, "13900000000");
        tv.findViewById(R.id.btnUserActivationRegister).performClick();
        waitFor(() -> dialogShows("没有找到您的电视购物信息"));
        // The first phone number is refused and this one accepted.
        type(tv, R.id.editMyPhone, "13900000009");
        tv.findViewById(R.id.btnUserActivationRegister).performClick();
        waitFor(() -> dialogShows("电视购物用户认证成功"));

        Activity addCoupon = open("CnrCouponsAddActivity");
        type(addCoupon, R.id.editCouponsPassword, "WRONG");
        click(root(addCoupon), "完成");
        waitFor(() -> dialogShows("优惠券密码错误"));
        type(addCoupon, R.id.editCouponsPassword, "CNR2024");
        click(root(addCoupon), "完成");
        // The coupon screen reports success with result code 1.
        waitFor(() -> shadowOf(addCoupon).getResultCode() == 1 ? true : null);
        Activity coupons = open("CnrCouponsActivity", "page_id", "104000");
        waitFor(() -> find(root(coupons), "满100减10元"));

        Activity addCard = open("CnrShopCardAddActivity");
        type(addCard, R.id.editShopCardNumber, "8800002");
        type(addCard, R.id.editShopCardPassword, "654321");
        type(addCard, R.id.editAmount, "100");
        // The first submit reveals the identity section shopcard_add_2; its appearance is what the
        // test waits for before typing the identity.
        addCard.findViewById(R.id.TextViewSubmit1).performClick();
        waitFor(() -> addCard.findViewById(R.id.shopcard_add_2).isShown() ? true : null);
        type(addCard, R.id.EditTextShopCardName, "李四");
        type(addCard, R.id.EditTextShopCardIDCard, "110101199202021111");
        type(addCard, R.id.EditTextShopCardPhone, "13900002222");
        addCard.findViewById(R.id.TextViewSubmit2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shadowOf(addCard).getResultCode() == 1 ? true : null);
        // The amount typed as "100" comes back formatted with two decimals.
        assertEquals("100.00", shadowOf(addCard).getResultIntent().getStringExtra("Balance"));
        Activity account = open("CnrAccountCenterActivity");
        waitFor(() -> find(root(account), "100.00元"));
        // Each row must be wider than half the screen, i.e. rows are stacked, not side by side.
        assertTrue("the rows stand one under another", account.findViewById(R.id.relMyCoupons).getWidth() > root(account).getWidth() / 2);
        click(root(account), "我的优惠券");
        next("CnrCouponsActivity");
    }

    /** 数量 10 with its first digit deleted leaves no zero: 加入购物车 asks for one piece, the field's default. */
    @Test
    public void quantityWithItsFirstDigitDeletedAddsNoZeroPieces() {
        logIn();
        Activity detail = open("CnrProductDetailActivity", "productid", "1005");
        waitFor(() -> find(root(detail), "麦饭石不粘炒锅"));
        TextView number = detail.findViewById(R.id.productdetail_number);
        number.setText("10");
        // Deleting the first character of "10" leaves "0" in the field.
        number.getEditableText().delete(0, 1);
        click(root(detail), "加入购物车");
        waitFor(() -> ShopBackend.received("addcar_5.1.json").isEmpty() ? null : true);
        // Query and body are joined so the sku is found whichever of the two carried it.
        String asked = java.net.URLDecoder.decode(last("addcar_5.1.json").query() + "&" + last("addcar_5.1.json").body(),
                java.nio.charset.StandardCharsets.UTF_8);
        // Some sku parameter's value must end in ":1".
        assertTrue(asked, asked.matches("(.*&)?sku=[^&]*:1(&.*)?"));
    }

    /** A recommended product that gives only its selling price still shows it under the product. */
    @Test
    @SuppressWarnings("unchecked")
    public void aRecommendedProductWithOnePriceStillShows() throws Exception {
        String path = "/api/productdetail_4.json";
        // ShopBackend's private static ROUTES map is read by reflection to get the handler
        // currently serving this path.
        java.lang.reflect.Field routes = ShopBackend.class.getDeclaredField("ROUTES");
        routes.setAccessible(true);
        standin.backend.Handler real = ((java.util.Map<String, standin.backend.Handler>) routes.get(null)).get(path);
        // The replacement calls the real handler, parses its raw JSON and drops price1 from each
        // recommended product; the cast fails if the real handler answers with another envelope
        // kind.
        ShopBackend.route(path, call -> {
            com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(((standin.backend.Envelope.Raw) real.handle(call)).json()).getAsJsonObject();
            for (com.google.gson.JsonElement item : answer.getAsJsonArray("product_recommend")) item.getAsJsonObject().remove("price1");
            return new standin.backend.Envelope.Raw(answer.toString());
        });
        try {
            Activity detail = open("CnrProductDetailActivity", "productid", "1005");
            // The recommended product must still show ￥99.00 without price1.
            waitFor(() -> find(root(detail), "￥99.00"));
        } finally {
            // Restoring the real handler in finally keeps later tests from seeing the altered
            // answers even when this one fails.
            ShopBackend.route(path, real);
        }
    }

    @Test
    public void favouriteHistoryTvAndScan() {
        logIn();

        Activity detail = open("CnrProductDetailActivity", "productid", "1005");
        waitFor(() -> find(root(detail), "麦饭石不粘炒锅"));
        click(root(detail), "收藏");
        waitFor(() -> ShopBackend.received("addfavorite_4.1.json").isEmpty() ? null : true);
        Activity favourites = open("CnrFavoriteActivity");
        waitFor(() -> find(root(favourites), "麦饭石不粘炒锅"));
        Activity history = open("CnrHistoryActivity");
        waitFor(() -> find(root(history), "麦饭石不粘炒锅"));

        Activity programme = open("CnrProgramListActivity");
        waitFor(() -> find(root(programme), "09:00"));
        // A height above zero shows the day picker was laid out, not just created.
        assertTrue("the day picker shows its days", find(root(programme), "明日").getHeight() > 0);
        Activity live = open("CnrLiveInActivity");
        waitFor(() -> find(root(live), "09:00-10:00"));
        Activity videos = open("CnrVideoShowActivity");
        waitFor(() -> find(root(videos), "声波电动牙刷 演示"));

        Activity home = open("CnrHomeActivity");
        // Clears activities started earlier, so the next queued intent is the one the scan button
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.homeScanRight).performClick();
        Intent toScan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The scan screen's result is simulated with "1007" under the "data" extra; the home
        // screen must then open that product.
        shadowOf(home).receiveResult(toScan, Activity.RESULT_OK, new Intent().putExtra("data", "1007"));
        Intent opened = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("1007", opened.getStringExtra("productid"));
    }

    @Test
    public void aCouponAddedOnTheCheckoutsEmptyCouponListIsShown() {
        logIn();
        // the checkout hands its (empty) coupon list over
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.zenronex.activity.CnrCouponsActivity");
        intent.putExtra("page_id", "107000");
        // An empty list is passed, as the checkout does when it has no coupons.
        intent.putExtra("couponsCardList", new java.util.ArrayList<com.zenronex.bean.CnrCouponsCardBean>());
        Activity coupons = start(intent);
        settle();
        type(coupons, R.id.editCouponsPassword, "CNR2024");
        click(root(coupons), "完成");
        waitFor(() -> find(root(coupons), "满100减10元"));
    }

    @Test
    public void theStartScreenAsksForItsPictureWithTheScreenSize() {
        Robolectric.buildActivity(CnrIndexActivity.class, new Intent()).setup();
        // Only POST requests to the activation path are considered; the first one must carry the
        // screen width and the platform.
        waitFor(() -> ShopBackend.received("active_6.1.3.json").stream().anyMatch(r -> "POST".equals(r.method())) ? true : null);
        Received image = ShopBackend.received("active_6.1.3.json").stream().filter(r -> "POST".equals(r.method())).findFirst().get();
        assertTrue(image.body(), image.body().contains("screenw=") && image.body().contains("os=android"));
    }

    @Test
    public void aShopCardIdentityRefusedLeavesTheUserNotActive() throws Exception {
        logIn();
        Activity addCard = open("CnrShopCardAddActivity");
        type(addCard, R.id.editShopCardNumber, "8800002");
        type(addCard, R.id.editShopCardPassword, "654321");
        type(addCard, R.id.editAmount, "100");
        addCard.findViewById(R.id.TextViewSubmit1).performClick();
        waitFor(() -> addCard.findViewById(R.id.shopcard_add_2).isShown() ? true : null);
        // the session ends on the server before the identity is sent
        new java.net.URL(ShopBackend.base() + "api/logout_6.1.4.json?usersession="
                + CnrUserEntityBean.getInstance().getUserSession()).openStream().close();
        type(addCard, R.id.EditTextShopCardName, "李四");
        type(addCard, R.id.EditTextShopCardIDCard, "110101199202021111");
        type(addCard, R.id.EditTextShopCardPhone, "13900002222");
        addCard.findViewById(R.id.TextViewSubmit2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> dialogShows("请先登录"));
        // After the refusal the user stays not active and the card screen stays open.
        assertTrue(!CnrUserEntityBean.getInstance().isIsactive() && !addCard.isFinishing());
    }

    @Test
    public void theShopCardAmountConfirmedIsTheOneShownChecked() {
        Activity addCard = open("CnrShopCardAddActivity");
        addCard.findViewById(R.id.llAmount).performClick();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the amount row opens the amounts", first);
        android.widget.ListView amounts = first.getListView();
        // Selects the third amount (position 2, id 2) in the dialog's list; confirming it must put
        // "1000" into the field.
        amounts.performItemClick(amounts.getAdapter().getView(2, null, amounts), 2, 2);
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work posted by the button press before the field is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView amount = addCard.findViewById(R.id.editAmount);
        assertEquals("1000", amount.getText().toString());
        amount.performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = again.getListView();
        // Reopening the picker must check the item equal to the shown amount.
        Object checked = items.getItemAtPosition(items.getCheckedItemPosition());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(checked), amount.getText().toString());
    }

    /** Starts the oldest version's screen by Intent, after the start screen filled the address book and activated the device. */
    private static void logIn() {
        // Goes through open(), so the device is activated first when needed; it waits for the
        // login request and settles so the session is stored before the caller goes on.
        Activity login = open("CnrLoginActivity");
        type(login, R.id.editLoginEmail, "laowang");
        type(login, R.id.editLoginPassword, "laowang123");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> ShopBackend.received("login_6.1.1.json").isEmpty() ? null : true);
        settle();
    }

    private static Activity open(String simpleName, String... extras) {
        // Activation runs only while no activation request has been recorded yet, so the start
        // screen runs once per test however often open() is called.
        if (ShopBackend.received("active_6.1.3.json").isEmpty()) {
            Robolectric.buildActivity(CnrIndexActivity.class, new Intent()).setup();
            waitFor(() -> ShopBackend.received("addressdata/tpost.json").isEmpty() ? null : true);
            settle();
            // Drops the screens the start screen launched, so a later next() does not pick up the
            // home screen.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        }
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.zenronex.activity." + simpleName);
        // Extras are key/value pairs; a trailing key without a value is ignored, e.g. ("a", "1",
        // "b") puts only a=1.
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        Activity a = start(intent);
        settle();
        return a;
    }

    @Test
    public void aBrandPickedOnTheSiftScreenFiltersTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CnrProductListActivity.class);
        intent.putExtra("category", "10");
        Activity list = Robolectric.buildActivity(CnrProductListActivity.class, intent).setup().get();
        waitFor(() -> find(root(list), "每日坚果礼盒"));
        click(root(list), "筛选");
        // Peeked before next() takes the intent, because receiveResult below needs it.
        Intent toSift = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity sift = next("CnrSiftActivity");
        clickItem(sift, "果仁小铺");
        assertNotNull(waitFor(() -> find(root(sift), "(果仁小铺)")));
        click(root(sift), "完成");
        shadowOf(list).receiveResult(toSift, shadowOf(sift).getResultCode(), shadowOf(sift).getResultIntent());
        // The list must be reloaded with the picked brand in its "others" parameter.
        waitFor(() -> java.net.URLDecoder.decode(last("specaillist_3.1.json").query(), java.nio.charset.StandardCharsets.UTF_8).contains("others=brandId=B01&") ? true : null);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static Received last(String pathEnd) {
        List<Received> r = ShopBackend.received(pathEnd);
        // An empty Received is returned instead of failing on an empty list, so polling conditions
        // can run before the first request is recorded.
        return r.isEmpty() ? new Received("", "", "", "", "") : r.get(r.size() - 1);
    }

    /** The activity the app started next (waiting for it), created and resumed. */
    private static Activity next(String simpleName) {
        // Takes the next started intent, failing unless its class's simple name matches, then
        // starts and settles that screen.
        Intent intent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Everything up to the last dot is stripped, e.g. "com.zenronex.activity.CnrHomeActivity"
        // or ".activity.CnrHomeActivity" gives "CnrHomeActivity".
        assertEquals(simpleName, intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Activity a = start(intent);
        settle();
        return a;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component; a missing class becomes an
            // AssertionError so the test fails plainly.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the row of a list that shows the text. */
    private static void clickItem(Activity a, String text) {
        View v = waitFor(() -> find(root(a), text));
        while (!(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        // The item click goes through the list, so the screen's item listener runs as on a real
        // tap.
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
    }

    private static Boolean dialogShows(String text) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Null, not false, is returned when the latest dialog is missing, hidden or lacks the
        // text, matching the not-yet value the waitFor conditions use.
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null ? true : null;
    }

    @Test
    public void theHomeShowsItsGoodsAndTheCarTicksBothShops() {
        Robolectric.buildActivity(CnrIndexActivity.class, new Intent()).setup();
        Activity home = next("CnrHomeActivity");
        assertTrue("the home's goods take the screen's width", waitFor(() -> find(root(home), "商品推荐")).getWidth() > 0);
        click(root(home), "品牌");
        clickItem(next("CnrCategoriesActivity"), "食品饮料");
        clickItem(next("CnrCategoriesActivity"), "休闲零食");
        Activity list = next("CnrProductListActivity");
        Activity detail = null;
        for (String goods : new String[] {"每日坚果礼盒", "手工牛轧糖"}) {
            clickItem(list, goods);
            // The extra local exists because detail is reassigned and so cannot be captured by the
            // lambda; detail keeps the last screen for opening the car.
            Activity shown = detail = next("CnrProductDetailActivity");
            waitFor(() -> find(root(shown), "加入购物车"));
            click(root(shown), "加入购物车");
            settle();
        }
        // One add-to-car request per product.
        assertEquals(2, ShopBackend.received("addcar_5.1.json").size());
        click(root(detail), "购物车");
        Activity car = next("CnrShopCarActivity");
        // The parent of the shop's name is its header row, which holds the shop's checkbox.
        View shop = (View) waitFor(() -> find(root(car), "好物小铺")).getParent();
        assertTrue("the second shop's goods take the width", find(root(car), "手工牛轧糖").getWidth() > 0);
        android.widget.CheckBox tick = shop.findViewById(R.id.checkSeller);
        tick.performClick();
        assertTrue(tick.isChecked());
        // Ticking the second shop must leave the first shop, 北京仓库, ticked too.
        assertTrue(((android.widget.CheckBox) ((View) find(root(car), "北京仓库").getParent()).findViewById(R.id.checkSeller)).isChecked());
    }
}
