package net.selrozo.b2b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.ui.login.LoginByPhoneActivity;
import net.selrozo.b2b2c.android.ui.login.XPYsActivity;
import net.selrozo.b2b2c.android.ui.mine.BindUserBankcard;
import net.selrozo.b2b2c.android.ui.mine.MineDepositActivity;
import net.selrozo.b2b2c.android.ui.mine.MineRedPacGetFragment;
import net.selrozo.b2b2c.android.ui.mine.MineRedPackageActivity;
import net.selrozo.b2b2c.android.ui.mine.RegisterActivity;
import net.selrozo.b2b2c.android.ui.mine.SettingActivity;
import net.selrozo.b2b2c.android.ui.mine.ShareListActivity;
import net.selrozo.b2b2c.android.ui.mine.ShopkeeperAllSaleMoneyActivity;
import net.selrozo.b2b2c.android.ui.mine.widget.DebugSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.backend.OldMemberApi;
import standin.backend.ShopBackend;

/**
 * The older version's login, member centre, wallet and shopkeeper screens, each started by Intent
 * as the older screens start them: a login by phone and SMS code (a wrong code refused), the real
 * name changed and shown, a bank card added and a withdrawal asked for (a wrong pay password
 * refused) that then shows in the withdrawal records, the shopkeeper's income and share records,
 * and a red packet received by its password and image captcha.
 */
@RunWith(RobolectricTestRunner.class)
public class OldMemberJobTest extends OldJobTestSupport {

    @Test
    public void loginByPhoneAndCodeRefusesAWrongCode() {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginByPhoneActivity.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        // the user slides the bar to its end, then confirms where the code goes
        slide(login.findViewById(R.id.icView));
        Dialog confirm = waitFor(OldMemberJobTest::shownDialog);
        click(confirm.getWindow().getDecorView(), "确定");
        waitFor(() -> login.findViewById(R.id.rl_get_number).isShown());

        ((EditText) login.findViewById(R.id.et_number)).setText("000000");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", MyShopApplication.getInstance().getToken());

        ((EditText) login.findViewById(R.id.et_number)).setText(ShopBackend.lastSmsCode("13800000001"));
        login.findViewById(R.id.tv_login).performClick();
        Intent main = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("net.selrozo.b2b2c.android.MainFragmentManager", main.getComponent().getClassName());
        assertEquals("10001", MyShopApplication.getInstance().getMemberID());
        assertTrue(post("/member/detail", "token=" + MyShopApplication.getInstance().getToken()).contains("\"code\":200"));
    }

    @Test
    public void theRealNameChangedShowsInTheMembersDetails() {
        login("13800000001");
        Activity name = start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "net.selrozo.b2b2c.android.ui.home.ModifyNameActivity"));
        EditText field = (EditText) name.findViewById(R.id.mEtName);
        field.setText("林满满");
        name.findViewById(R.id.mTvSure).performClick();
        waitFor(name::isFinishing);
        assertEquals("林满满", OldMemberApi.account("M10001").get("trueName").getAsString());

        Activity info = start(new Intent(RuntimeEnvironment.getApplication(), XPYsActivity.class));
        waitFor(() -> find(root(info), "真实姓名：林满满"));
        assertNotNull(find(root(info), "手机号码：138****0001"));
    }

    @Test
    public void aBankCardIsAddedAndAWithdrawalAskedFor() {
        login("13800000001");
        Activity bind = start(new Intent(RuntimeEnvironment.getApplication(), BindUserBankcard.class));
        waitFor(() -> find(root(bind), "128.50"));
        ((EditText) bind.findViewById(R.id.et_bind_bankcard_name)).setText("林小满");
        ((EditText) bind.findViewById(R.id.et_bind_bankcard_idcard)).setText("110101199506011234");
        ((TextView) bind.findViewById(R.id.tv_bind_bankcard_bankname)).setText("工商银行");
        ((EditText) bind.findViewById(R.id.et_bind_bankcard_bankid)).setText("6222020000001234567");
        bind.findViewById(R.id.submit).performClick();

        Activity withdrawal = next();
        waitFor(() -> find(root(withdrawal), "6222020000001234567"));
        withdrawal.findViewById(R.id.drawwith).performClick();
        Activity last = next();
        ((EditText) last.findViewById(R.id.et_request_withdraw_last_step_money)).setText("20");
        ((EditText) last.findViewById(R.id.et_request_withdraw_last_step_password)).setText("111111");
        last.findViewById(R.id.submit).performClick();
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("128.50", OldMemberApi.account("M10001").get("predeposit").getAsString());

        ((EditText) last.findViewById(R.id.et_request_withdraw_last_step_password)).setText("123456");
        last.findViewById(R.id.submit).performClick();
        waitFor(last::isFinishing);
        assertEquals("108.50", OldMemberApi.account("M10001").get("predeposit").getAsString());

        Activity deposit = start(new Intent(RuntimeEnvironment.getApplication(), MineDepositActivity.class));
        waitFor(() -> find(root(deposit), "108.50"));
        assertEquals("我的余额", ((TextView) deposit.findViewById(R.id.tvCommonTitle)).getText().toString());
        deposit.findViewById(R.id.rlTabRight).performClick();
        waitFor(() -> find(root(deposit), "待审核"));
    }

    @Test
    public void theWithdrawalRealNameCarriesTheUsersOwnPhone() {
        login("13800000001");
        Activity bind = start(new Intent(RuntimeEnvironment.getApplication(), BindUserBankcard.class));
        ((EditText) bind.findViewById(R.id.et_bind_bankcard_name)).setText("林小满");
        ((EditText) bind.findViewById(R.id.et_bind_bankcard_idcard)).setText("110101199506011234");
        ((TextView) bind.findViewById(R.id.tv_bind_bankcard_bankname)).setText("工商银行");
        ((EditText) bind.findViewById(R.id.et_bind_bankcard_bankid)).setText("6222020000001234567");
        bind.findViewById(R.id.submit).performClick();
        waitFor(() -> !ShopBackend.received("/member/predeposit/cash/real").isEmpty());
        assertTrue(ShopBackend.received("/member/predeposit/cash/real").get(0).body().contains("mobile=13800000001"));
    }

    @Test
    public void theShopkeeperSeesIncomeAndShareRecords() {
        login("13800000001");
        Activity income = start(new Intent(RuntimeEnvironment.getApplication(), ShopkeeperAllSaleMoneyActivity.class));
        waitFor(() -> find(root(income), "推广订单 202405210002 佣金"));
        Activity shares = start(new Intent(RuntimeEnvironment.getApplication(), ShareListActivity.class));
        waitFor(() -> find(root(shares), "新疆长绒棉四件套"));
    }

    @Test
    public void aRedPacketIsReceivedByItsPasswordAndCaptcha() throws Exception {
        login("13800000001");
        MineRedPackageActivity packets = (MineRedPackageActivity) start(new Intent(RuntimeEnvironment.getApplication(), MineRedPackageActivity.class));
        waitFor(() -> find(root(packets), "满99元可用"));
        packets.findViewById(R.id.rlTabRight).performClick();
        settle();
        MineRedPacGetFragment get = (MineRedPacGetFragment) packets.getSupportFragmentManager()
                .findFragmentById(R.id.red_discount_fragment_container);
        ((EditText) get.getView().findViewById(R.id.etPwdCode)).setText("HB2024");
        ((EditText) get.getView().findViewById(R.id.etCode)).setText("wrong");
        get.getView().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // the user reads the captcha picture the screen shows
        Field key = MineRedPacGetFragment.class.getDeclaredField("mCaptchaKey");
        key.setAccessible(true);
        String captchaKey = (String) key.get(get);
        // the screen asks for its picture after it takes the key: the code is the one of that last picture
        waitFor(() -> ShopBackend.received("/captcha/makecaptcha").stream().anyMatch(r -> r.query().contains(captchaKey)));
        get("/captcha/makecaptcha?captchaKey=" + captchaKey);
        ((EditText) get.getView().findViewById(R.id.etCode)).setText(OldMemberApi.captcha(captchaKey));
        get.getView().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> find(root(packets), "满150元可用"));
    }

    @Test
    public void registerSwitchesBetweenPhoneAndAccount() {
        Activity register = start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        assertTrue(register.findViewById(R.id.etPhoneNumber).isShown());
        assertFalse(register.findViewById(R.id.editUserName).isShown());
        click(root(register), "账号注册");
        assertTrue(register.findViewById(R.id.editUserName).isShown());
        assertFalse(register.findViewById(R.id.etPhoneNumber).isShown());
    }

    // ---------------------------------------------------------------- helpers

    /** Drags the slider's thumb (inside its track) from the left to the far right, as a finger does. */
    static void slide(View slider) {
        View thumb = slider.findViewById(R.id.rl_slide);
        assertTrue(thumb.isShown() && thumb.getWidth() > 0);
        float y = thumb.getHeight() / 2f;
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5 + slider.getWidth() * 0.8f, y, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 5 + slider.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static String get(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ShopBackend.base() + path.substring(1)).openConnection();
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theBankPickerListsTheBanksAndSetsTheOneTapped() {
        login("13800000001");
        Activity bind = start(new Intent(RuntimeEnvironment.getApplication(), BindUserBankcard.class));
        bind.findViewById(R.id.ll_choose_bank).performClick();
        View picker = shownDialog().getWindow().getDecorView();
        waitFor(() -> find(picker, "建设银行"));
        click(picker, "建设银行");
        assertEquals("建设银行", ((TextView) bind.findViewById(R.id.tv_bind_bankcard_bankname)).getText().toString());
    }

    @Test
    public void aValidMobileTurnsOnTheSmsButtonWhenBinding() {
        login("13800000001");
        Activity bind = start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "net.selrozo.b2b2c.android.ui.mine.BindMobileActivity"));
        ((EditText) bind.findViewById(R.id.etMobile)).setText("13912345678");
        assertTrue(bind.findViewById(R.id.btnGetSmsCaptcha).isActivated());
    }

    @Test
    public void bothCodesTypedTurnOnTheUnbindSubmit() {
        login("13800000001");
        Activity unbind = start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "net.selrozo.b2b2c.android.ui.mine.UnBindMobileActivity")
                .putExtra("mobile", "13800000001").putExtra("title", "解绑手机"));
        ((EditText) unbind.findViewById(R.id.etCode)).setText("ab12");
        ((EditText) unbind.findViewById(R.id.etSmsCaptcha)).setText("123456");
        assertTrue(unbind.findViewById(R.id.btnSubmit).isActivated());
    }

    @Test
    public void aNewerVersionsNotesShowAndItsUpdateButtonDownloadsIt() {
        ShopBackend.store().setLatestVersion("9.9.9", false, "修复若干问题");
        Activity settings = start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        waitFor(() -> !ShopBackend.received("/app/version_check").isEmpty());
        settle();
        settings.findViewById(R.id.rl_version).performClick();
        View update = waitFor(OldMemberJobTest::shownDialog).getWindow().getDecorView();
        assertNotNull(find(update, "修复若干问题"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        click(update, "立即升级");
        waitFor(() -> !ShopBackend.received("/download/app-9.9.9.apk").isEmpty());
    }

    /** The environment sheet shown on the settings comes back after a rotation. */
    @Test
    public void theEnvironmentSheetRecreatedOnRotationStillShowsTheEnvironment() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup();
        new DebugSheet(null, controller.get()).show(controller.get().getSupportFragmentManager(), "");
        waitFor(() -> find(shownDialog().getWindow().getDecorView(), "当前环境"));
        controller.recreate();
        waitFor(() -> shownDialog() != null && find(shownDialog().getWindow().getDecorView(), "当前环境") != null);
    }
}
