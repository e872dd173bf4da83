/*
 * Robolectric tests that drive the account screens against ShopBackend and check both what each
 * screen shows and what the backend received or stored. Before each test, a seed member is logged
 * in. open() builds a screen, waits, and hands it back. Each test then taps views and blocks in
 * waitFor until a view, a toast, the login cache or a recorded request reaches the expected state.
 * The logout test reuses AddressJobTest.dialogRoot to reach the confirm dialog, and the coupon
 * retry test swaps a backend route and puts it back afterwards.
 */
package com.belralix.mine;

import static com.zenronex.order.OrderTestLoginKt.latestToast;
import static com.zenronex.order.OrderTestLoginKt.loginSeedMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belralix.mine.R;
import com.belralix.mine.ui.AboutZenroNexActivity;
import com.belralix.mine.ui.AccountSettingActivity;
import com.belralix.mine.ui.ChangePasswordActivity;
import com.belralix.mine.ui.ChangePhoneStepOneActivity;
import com.belralix.mine.ui.ChangePhoneStepTwoActivity;
import com.belralix.mine.ui.CouponActivity;
import com.belralix.mine.ui.InvoiceActivity;
import com.belralix.mine.ui.DeleteAccountActivity;
import com.belralix.mine.ui.RealNameAuthActivity;
import com.belralix.mine.ui.RealNameAuthSuccessActivity;
import com.belralix.mine.ui.ShopGoldActivity;
import com.zenronex.baselibrary.ext.util.CacheUtil;
import com.zenronex.shop.JobTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.backend.ShopBackend;

/** Settings and logout, real name, change phone, change password, delete account, about and licences, shopping gold, invoices, coupons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AccountJobTest extends JobTestSupport {

    /**
     * This is the seed member for every test here. The change-phone and delete tests look this
     * member up in the backend store, and step one shows it masked as 138****0001.
     */
    static final String PHONE = "13800000001";

    @Before
    public void loggedIn() {
        // The cached privacy-agreement flag is reset before each login, so every test starts from
        // the same cached state.
        CacheUtil.INSTANCE.setAgreePrivacy(false);
        loginSeedMember(PHONE);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // An empty Intent is used, so screens opened this way get no extras. setup() takes the
        // activity through create, start and resume, and settle() runs before the activity is
        // returned.
        T a = Robolectric.buildActivity(screen, new Intent()).setup().get();
        settle();
        return a;
    }

    static String text(Activity a, int id) {
        // This throws if the id is missing or is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsLogsOut() {
        AccountSettingActivity settings = open(AccountSettingActivity.class);
        // The logout tap only opens a confirm dialog. Logout happens after tv_exit in that dialog
        // is tapped, and it must both clear the login cache and send /member/logout.
        settings.findViewById(R.id.tv_logout).performClick();
        View dialog = AddressJobTest.dialogRoot(settings);
        dialog.findViewById(R.id.tv_exit).performClick();
        waitFor(() -> !CacheUtil.INSTANCE.isLogin());
        assertFalse(ShopBackend.received("/member/logout").isEmpty());
    }

    @Test
    public void shoppingGoldShowsBalanceAndHistory() {
        ShopGoldActivity gold = open(ShopGoldActivity.class);
        // waitFor returns whatever its lambda returns. It therefore waits on a boolean here and on
        // a found view or intent elsewhere.
        waitFor(() -> "20.00".equals(text(gold, R.id.tv_money)));
        waitFor(() -> !ShopBackend.received("shopping/pay/operation").isEmpty());
        waitFor(() -> find(gold.getWindow().getDecorView(), "新人礼包"));
    }

    @Test
    public void aboutShowsVersionAndLicences() {
        AboutZenroNexActivity about = open(AboutZenroNexActivity.class);
        waitFor(() -> !ShopBackend.received("getLatestVersion").isEmpty());
        waitFor(() -> !text(about, R.id.tv_business_licenses).isEmpty());
    }

    @Test
    public void realNameAcceptedAndWrongIdRefused() {
        RealNameAuthActivity auth = open(RealNameAuthActivity.class);
        // the member has no real-name record yet: the page says so and takes its loading cover away
        waitFor(() -> auth.findViewById(R.id.cl_loading).getVisibility() == View.GONE);
        // This toast is checked only after the loading cover is gone, because the no-record answer
        // has to arrive first.
        assertEquals("您还未完成实名认证，请录入您的信息", latestToast());
        ((EditText) auth.findViewById(R.id.et_name)).setText("林小满");
        // a wrong check digit: the form cannot be sent
        ((EditText) auth.findViewById(R.id.et_id)).setText("110105194912310021");
        // The button is checked before any tap, so the ID is validated while it is typed. Under
        // the national ID check-digit rule, the weighted sum of the first 17 digits of
        // 11010519491231002 is 167, and 167 mod 11 = 2, which maps to X. A final 1 fails and a
        // final X passes.
        assertFalse(auth.findViewById(R.id.tv_next).isEnabled());
        ((EditText) auth.findViewById(R.id.et_id)).setText("11010519491231002X");
        assertTrue(auth.findViewById(R.id.tv_next).isEnabled());
        auth.findViewById(R.id.tv_next).performClick();
        // Robolectric getNextStartedActivity stays null until the submit answer starts the next
        // screen, so waitFor keeps polling it.
        Intent next = waitFor(() -> shadowOf(auth).getNextStartedActivity());
        assertEquals(RealNameAuthSuccessActivity.class.getName(), next.getComponent().getClassName());
        // This checks the server-side effect: the member record in the store now has isReal set to
        // 1.
        assertEquals(1, ShopBackend.store().memberByPhone(PHONE).get("isReal").getAsInt());
    }

    @Test
    public void deleteAccountRemovesMemberAndLogsOut() {
        DeleteAccountActivity delete = open(DeleteAccountActivity.class);
        delete.findViewById(R.id.cl_ok).performClick();
        waitFor(() -> !CacheUtil.INSTANCE.isLogin());
        // The success panel and the empty lookup by phone show that the member record itself was
        // removed, not just the login cache.
        assertTrue(delete.findViewById(R.id.cl_success).getVisibility() == View.VISIBLE);
        assertNull(ShopBackend.store().memberByPhone(PHONE));
    }

    @Test
    public void changePhoneWithOldAndNewCodes() {
        ChangePhoneStepOneActivity one = open(ChangePhoneStepOneActivity.class);
        assertEquals("138****0001", text(one, R.id.tv_phone));
        one.findViewById(R.id.tv_get_verify).performClick();
        // The real code is read from the backend's SMS log for this phone.
        String oldCode = waitFor(() -> ShopBackend.lastSmsCode(PHONE));
        ((EditText) one.findViewById(R.id.et_input_verify)).setText(oldCode.equals("000000") ? "111111" : "000000");
        one.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "验证码错误".equals(latestToast()));

        ((EditText) one.findViewById(R.id.et_input_verify)).setText(oldCode);
        one.findViewById(R.id.btn_next).performClick();
        Intent step2 = waitFor(() -> shadowOf(one).getNextStartedActivity());
        assertEquals(ChangePhoneStepTwoActivity.class.getName(), step2.getComponent().getClassName());
        // Step two is built from the intent step one started, so it receives whatever step one put
        // in that intent.
        ChangePhoneStepTwoActivity two = Robolectric.buildActivity(ChangePhoneStepTwoActivity.class, step2).setup().get();
        ((EditText) two.findViewById(R.id.et_input_phone)).setText("13600000006");
        two.findViewById(R.id.tv_get_verify).performClick();
        String newCode = waitFor(() -> ShopBackend.lastSmsCode("13600000006"));
        ((EditText) two.findViewById(R.id.et_input_verify)).setText(newCode.equals("000000") ? "111111" : "000000");
        // Recorded toasts are cleared so that latestToast afterwards reflects only the next tap.
        ShadowToast.reset();
        two.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "验证码错误".equals(latestToast()));
        // Clearing again before the correct entry makes the null check below meaningful. If the
        // successful tap re-shows the earlier 验证码错误 toast, latestToast is no longer null.
        ShadowToast.reset();
        ((EditText) two.findViewById(R.id.et_input_verify)).setText(newCode);
        two.findViewById(R.id.btn_next).performClick();
        waitFor(() -> two.findViewById(R.id.cl_complete).getVisibility() == View.VISIBLE);
        assertNull("a second tap shows the first tap's answer again", latestToast());
        // The same member number, M10001, is now stored under the new phone, so the record was
        // moved rather than recreated.
        assertEquals("M10001", ShopBackend.store().memberByPhone("13600000006").get("memberNo").getAsString());
    }

    @Test
    public void changePasswordNeedsTwoSameEntries() {
        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.et_input_password)).setText("abc12345");
        ((EditText) change.findViewById(R.id.et_input_password_again)).setText("abc12346");
        change.findViewById(R.id.btn_save).performClick();
        assertEquals("两次密码不一致，请重新输入", latestToast());
        // isFinishing is asserted straight after the click with no wait. Both the refusal and the
        // close on a match must therefore happen synchronously in the click.
        assertFalse(change.isFinishing());
        ((EditText) change.findViewById(R.id.et_input_password_again)).setText("abc12345");
        change.findViewById(R.id.btn_save).performClick();
        assertTrue(change.isFinishing());
    }

    @Test
    public void couponsListed() {
        // recreated as after a rotation: the restored tab pages list their coupons again
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, new Intent()).setup().recreate().get();
        settle();
        // The paused main looper is advanced 400 ms, so work posted with a delay up to then runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        waitFor(() -> !ShopBackend.received("coupon/list").isEmpty());
        waitFor(() -> find(coupons.getWindow().getDecorView(), "满99减10"));
        assertNotNull(find(coupons.getWindow().getDecorView(), "最高抵扣10元"));
    }

    /** A refresh of the listed coupons that fails, tapped to reload, lists the coupons again. */
    @Test
    @SuppressWarnings("unchecked")
    public void couponsListedAgainWhenAFailedRefreshIsRetried() throws Exception {
        CouponActivity coupons = open(CouponActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        View list = waitFor(() -> find(coupons.getWindow().getDecorView(), "满99减10"));
        while (!(list instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout)) list = (View) list.getParent();
        String path = "/membercenter/api/v2/coupons/search/coupon/list";
        // The current coupon-list handler is read from the private static ROUTES map, so it can be
        // put back after the failure case.
        java.lang.reflect.Field routes = ShopBackend.class.getDeclaredField("ROUTES");
        routes.setAccessible(true);
        standin.backend.Handler real = ((java.util.Map<String, standin.backend.Handler>) routes.get(null)).get(path);
        // From here on, every coupon-list call fails with a 500 carrying 网络异常.
        ShopBackend.route(path, call -> { throw new standin.backend.ApiError(500, "网络异常"); });
        try {
            ((com.scwang.smart.refresh.layout.SmartRefreshLayout) list).autoRefresh();
            waitFor(() -> find(coupons.getWindow().getDecorView(), "重新加载"));
        } finally {
            ShopBackend.route(path, real);
        }
        // The reload tap runs against the restored route, so it succeeds and the coupons reappear
        // with no error text left.
        click(coupons.getWindow().getDecorView(), "重新加载");
        waitFor(() -> find(coupons.getWindow().getDecorView(), "满99减10"));
        assertNull(find(coupons.getWindow().getDecorView(), "网络异常"));
    }

    @Test
    public void invoicesListed() {
        InvoiceActivity invoices = open(InvoiceActivity.class);
        // Waits until the invoice request has been sent and an amount from the backend's invoice
        // data is rendered.
        waitFor(() -> !ShopBackend.received("personalinvoice").isEmpty());
        waitFor(() -> find(invoices.getWindow().getDecorView(), "57.60"));
    }
}
