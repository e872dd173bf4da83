/*
 * Robolectric tests for the main screen's "我的" tab: each test resets the cached session, may log a
 * seed member in, opens the tab through mineTab and reads its views with text. Server data comes
 * from ShopBackend's store, which one test changes before opening the tab and another reads after
 * saving. Values that arrive after network calls are awaited with waitFor before anything is
 * asserted.
 */
package com.belralix.mine;

import static com.zenronex.order.OrderTestLoginKt.latestToast;
import static com.zenronex.order.OrderTestLoginKt.loginSeedMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenronex.baselibrary.ext.util.CacheUtil;
import com.zenronex.home.R;
import com.zenronex.login.ui.LoginSmsActivity;
import com.zenronex.shop.JobTestSupport;

import net.selrozo.b2b2c.android.MainFragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.ShopBackend;

/** My page (profile, assets, order counters), edit nickname; logged out, a protected action asks for login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MinePageJobTest extends JobTestSupport {

    @Before
    public void consent() {
        // Resetting consent, login flag, token and user before each test means a session exists
        // only after loginSeedMember; the logged-out test depends on this.
        CacheUtil.INSTANCE.setAgreePrivacy(false);
        CacheUtil.INSTANCE.setIsLogin(false);
        CacheUtil.INSTANCE.setToken("");
        CacheUtil.INSTANCE.setUser(null);
    }

    /**
     * Builds and resumes MainFragmentManager, lets pending work run, then taps the view showing
     * "我的" and settles again so the tab is laid out before callers read it.
     */
    static Activity mineTab() {
        Activity main = Robolectric.buildActivity(MainFragmentManager.class, new Intent()).setup().get();
        settle();
        click(main.getWindow().getDecorView(), "我的");
        settle();
        return main;
    }

    static String text(Activity a, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void minePageShowsProfileAssetsAndOrderCounts() {
        loginSeedMember("13800000001");
        // the seed order on its way again: one order to receive, none to pay
        ShopBackend.store().order("SO20240501001").addProperty("appOrderStatus", "03");
        Activity main = mineTab();
        waitFor(() -> "林小满".equals(text(main, R.id.tv_nickname)));
        waitFor(() -> "20.00".equals(text(main, R.id.tv_shoppingMoney)));
        assertEquals("¥0.00", text(main, R.id.tv_usePrepay));
        assertEquals("1", text(main, R.id.tv_coupon));
        // The counters are shown only once loaded; the test expects the pay counter to stay hidden
        // when nothing waits to be paid.
        waitFor(() -> main.findViewById(R.id.tv_receipt_num).isShown());
        assertEquals("1", text(main, R.id.tv_receipt_num));
        assertFalse(main.findViewById(R.id.tv_wait_pay_num).isShown());
    }

    @Test
    public void nicknameEditedFromMinePage() {
        loginSeedMember("13800000001");
        Activity main = mineTab();
        waitFor(() -> "林小满".equals(text(main, R.id.tv_nickname)));
        main.findViewById(R.id.iv_edit_nickname).performClick();
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog());
        EditText input = dialog.findViewById(R.id.et_input);

        // Six characters is over the limit, so saving is refused with a toast and the dialog stays
        // usable for the second try.
        input.setText("小满满满满满");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals("最多输入5个字", latestToast());

        input.setText("满天星");
        dialog.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "满天星".equals(text(main, R.id.tv_nickname)));
        // Checks that the saved nickname reached the member record on the server, not just the
        // view.
        assertEquals("满天星", ShopBackend.store().memberByPhone("13800000001").get("nickName").getAsString());
    }

    @Test
    public void protectedActionWhenLoggedOutOpensLogin() {
        // No login here, so the session left empty by consent is what makes the tap ask for login.
        Activity main = mineTab();
        View gold = main.findViewById(R.id.ll_shop_gold);
        gold.performClick();
        Intent next = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LoginSmsActivity.class.getName(), next.getComponent().getClassName());
    }
}
