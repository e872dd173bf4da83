/*
 * Robolectric tests that drive the login screens against ShopBackend: a requested SMS code typed
 * on the verify screen logs the member in, while a different code is refused. The WeChat button
 * only records consent, and the forgotten-password path also ends logged in. loggedOut clears the
 * cached login state before each test, and askCode is the shared first step that yields the intent
 * of the code screen.
 */
package com.zenronex.login;

import static com.zenronex.order.OrderTestLoginKt.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belralix.login.R;
import com.zenronex.baselibrary.ext.util.CacheUtil;
import com.zenronex.login.ui.ForgetPasswordActivity;
import com.zenronex.login.ui.LoginAccountActivity;
import com.zenronex.login.ui.LoginSmsActivity;
import com.zenronex.login.ui.VerifyActivity;
import com.zenronex.login.viewmodel.LoginViewModel;
import com.zenronex.shop.JobTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.ShopBackend;

/** Log in by SMS code (a wrong code refused); WeChat login without WeChat; forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends JobTestSupport {

    /**
     * Used to read back the code ShopBackend sent, so it has to match the number typed on each
     * screen.
     */
    static final String PHONE = "13800000001";

    /**
     * Runs before every test so none starts with a login, token, user or privacy consent cached by
     * an earlier test.
     */
    @Before
    public void loggedOut() {
        CacheUtil.INSTANCE.setAgreePrivacy(false);
        CacheUtil.INSTANCE.setIsLogin(false);
        CacheUtil.INSTANCE.setToken("");
        CacheUtil.INSTANCE.setUser(null);
    }

    /** Phone typed and agreement ticked on the login page: the code page it opens. */
    static Intent askCode(String phone) {
        Activity login = Robolectric.buildActivity(LoginSmsActivity.class, new Intent()).setup().get();
        settle();
        ((EditText) login.findViewById(R.id.et_input_phone)).setText(phone);
        login.findViewById(R.id.cb_check).performClick();
        login.findViewById(R.id.btn_get_verify_code).performClick();
        // Returns the intent the login screen started rather than building one, so the caller's
        // VerifyActivity gets whatever extras the login screen put on it.
        return waitFor(() -> shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsCodeLogsInAndWrongCodeIsRefused() {
        Intent verifyIntent = askCode(PHONE);
        assertEquals(VerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, verifyIntent).setup().get();
        String code = waitFor(() -> ShopBackend.lastSmsCode(PHONE));
        // The verify screen shows the number masked, keeping its first three and last four digits.
        assertNotNull(find(verify.getWindow().getDecorView(), "138****0001"));

        // A code sure to differ from the real one: if ShopBackend sent 000000 the wrong code is
        // 111111, otherwise it is 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) verify.findViewById(R.id.vet_content)).setText(wrong);
        // No button is clicked, because setting the text alone submits the code. A refusal must
        // leave the cache logged out and the screen open.
        waitFor(() -> "验证码错误".equals(latestToast()));
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertFalse(verify.isFinishing());

        ((EditText) verify.findViewById(R.id.vet_content)).setText(code);
        waitFor(verify::isFinishing);
        // A right code finishes the screen with RESULT_OK and caches both the login and the user's
        // profile.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals("林小满", CacheUtil.INSTANCE.getUser().getNickName());
    }

    @Test
    public void weChatLoginWithoutWeChatSendsNoLogin() {
        Activity login = Robolectric.buildActivity(LoginSmsActivity.class, new Intent()).setup().get();
        settle();
        // The WeChat button first asks for agreement in a dialog. Accepting closes it, yet no
        // loginAndRegister request is recorded and the login screen stays open.
        click(login.getWindow().getDecorView(), "微信登录");
        android.app.Dialog dialog = waitFor(org.robolectric.shadows.ShadowDialog::getLatestDialog);
        assertNotNull(find(dialog.getWindow().getDecorView(), "登录示例商城app，请先阅读并同意《用户使用协议》及《示例商城隐私政策》"));
        click(dialog.getWindow().getDecorView(), "同意");
        settle();
        assertFalse(dialog.isShowing());
        // the consent hands on to WeChat's login, which WeChat (not installed) never answers
        assertEquals(Boolean.TRUE, new ViewModelProvider((ViewModelStoreOwner) login).get(LoginViewModel.class).isLoginAgree().getValue());
        assertTrue(ShopBackend.received("loginAndRegister").isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordGoesToCodeLogin() {
        Activity login = Robolectric.buildActivity(LoginSmsActivity.class, new Intent()).setup().get();
        settle();
        // The password link is only checked to start LoginAccountActivity; the forgotten-password
        // screen is then built directly.
        click(login.getWindow().getDecorView(), "账号密码登录");
        Intent account = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(LoginAccountActivity.class.getName(), account.getComponent().getClassName());

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, new Intent()).setup().get();
        ((EditText) forget.findViewById(R.id.et_input)).setText("13800000001");
        // 下一步 with a number starts the code screen. Success is judged by the login cache alone,
        // not by a result code.
        click(forget.getWindow().getDecorView(), "下一步");
        Intent verifyIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, verifyIntent).setup().get();
        String code = waitFor(() -> ShopBackend.lastSmsCode(PHONE));
        ((EditText) verify.findViewById(R.id.vet_content)).setText(code);
        waitFor(verify::isFinishing);
        assertTrue(CacheUtil.INSTANCE.isLogin());
    }
}
