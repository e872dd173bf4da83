/*
 * Robolectric tests for the address list and address edit screens, run against ShopBackend.
 * manager() opens the list and waits for its address request, and openEdit taps add and builds the
 * edit screen from the intent that was started. fill types the fields and walks the province, city
 * and county picker dialog. shown, item and defaultText read the list rows. dialogRoot is static
 * and is also used by AccountJobTest. The tests check the rows on screen together with how many
 * handleAddress requests the backend received.
 */
package com.belralix.mine;

import static com.zenronex.order.OrderTestLoginKt.latestToast;
import static com.zenronex.order.OrderTestLoginKt.loginSeedMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belralix.mine.R;
import com.belralix.mine.ui.AddressEditActivity;
import com.belralix.mine.ui.AddressManagerActivity;
import com.belralix.mine.viewmodel.MineViewModel;
import com.zenronex.baselibrary.ext.util.CacheUtil;
import com.zenronex.shop.JobTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.Received;
import standin.backend.ShopBackend;

/** Addresses: add two (province/city/county), make one default, delete the other. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AddressJobTest extends JobTestSupport {

    /**
     * This is a different seed member from AccountJobTest's, so the addresses created here are
     * stored under their own member.
     */
    static final String PHONE = "13700000007";

    @Before
    public void loggedIn() {
        CacheUtil.INSTANCE.setAgreePrivacy(false);
        loginSeedMember(PHONE);
    }

    static Intent started(Activity from) {
        // The activity's own start list is checked first, then the application's, because a screen
        // may be started from either context. Robolectric getNextStartedActivity removes the
        // intent it returns, so each intent is consumed once.
        return waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        });
    }

    /**
     * Only the activity's own fragment list is scanned, for a DialogFragment whose dialog is
     * currently showing. waitFor retries while this returns null, and the dialog's decor view is
     * returned for text lookups.
     */
    static View dialogRoot(FragmentActivity a) {
        return waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    Dialog d = ((DialogFragment) f).getDialog();
                    if (d != null && d.isShowing()) return d.getWindow().getDecorView();
                }
            }
            return null;
        });
    }

    static AddressEditActivity openEdit(AddressManagerActivity manager) {
        manager.findViewById(R.id.iv_add).performClick();
        Intent edit = started(manager);
        assertEquals(AddressEditActivity.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(AddressEditActivity.class, edit).setup().get();
    }

    static void fill(AddressEditActivity edit, String name, String phone, String detail, String... area) {
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) edit.findViewById(R.id.et_address)).setText(detail);
        // With no area given, the picker is never opened and the area stays unchosen, which the
        // refusal test relies on.
        if (area.length == 0) return;
        edit.findViewById(R.id.ll_province).performClick();
        for (String place : area) {
            // The dialog root is looked up again for each level rather than reused. For 广东省, 深圳市,
            // 南山区, the loop waits for and taps each name in turn, and tv_area must then read
            // 广东省深圳市南山区.
            View root = dialogRoot(edit);
            waitFor(() -> find(root, place));
            click(root, place);
            settle();
        }
        waitFor(() -> ((TextView) edit.findViewById(R.id.tv_area)).getText().toString().equals(String.join("", area)));
    }

    static int shown(AddressManagerActivity manager) {
        RecyclerView list = manager.findViewById(R.id.rv_content);
        // This counts the adapter's items, not the attached rows, so rows scrolled off screen are
        // included.
        return list.getAdapter().getItemCount();
    }

    static String defaultText(AddressManagerActivity manager, String name) {
        return ((TextView) item(manager, name).findViewById(R.id.tv_default)).getText().toString();
    }

    static View item(AddressManagerActivity manager, String name) {
        RecyclerView list = manager.findViewById(R.id.rv_content);
        // Only attached rows are searched, and waitFor keeps polling until a row whose tv_name
        // equals the name is bound.
        return waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View v = list.getChildAt(i);
                if (((TextView) v.findViewById(R.id.tv_name)).getText().toString().equals(name)) return v;
            }
            return null;
        });
    }

    static AddressManagerActivity manager() {
        AddressManagerActivity m = Robolectric.buildActivity(AddressManagerActivity.class, new Intent()).setup().get();
        // Waiting for the findUserAddress request ensures the list load was sent before the rows
        // are counted or read.
        waitFor(() -> !ShopBackend.received("findUserAddress").isEmpty());
        settle();
        return m;
    }

    @Test
    public void addTwoMakeOneDefaultDeleteTheOther() {
        AddressEditActivity edit = openEdit(manager());
        fill(edit, "张三", "13900000002", "科技园1号", "广东省", "深圳市", "南山区");
        edit.findViewById(R.id.iv_save).performClick();
        waitFor(edit::isFinishing);

        edit = openEdit(manager());
        fill(edit, "李四", "13900000003", "天河路2号", "广东省", "广州市", "天河区");
        edit.findViewById(R.id.iv_save).performClick();
        waitFor(edit::isFinishing);

        AddressManagerActivity manager = manager();
        waitFor(() -> shown(manager) == 2);
        // The first address saved ends up as the default, and the second does not.
        assertEquals("已设为默认", defaultText(manager, "张三"));
        View second = item(manager, "李四");
        assertTrue(((TextView) second.findViewById(R.id.tv_address)).getText().toString().contains("天河区"));
        second.findViewById(R.id.ll_content).performClick();
        // Three handleAddress requests are expected: two saves plus the default change made by
        // tapping 李四's row.
        waitFor(() -> ShopBackend.received("handleAddress").size() == 3);
        settle();
        assertEquals("设为默认", defaultText(manager, "张三"));
        assertEquals("已设为默认", defaultText(manager, "李四"));

        item(manager, "张三").findViewById(R.id.tv_delete).performClick();
        View dialog = dialogRoot(manager);
        assertTrue(find(dialog, "确定删除该地址吗？") != null);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // After the confirmed delete, one row is left, and it still carries the default mark.
        waitFor(() -> shown(manager) == 1);
        assertEquals("已设为默认", defaultText(manager, "李四"));
    }

    @Test
    public void wrongPhoneAndMissingAreaAreRefusedBeforeSending() {
        AddressEditActivity edit = openEdit(manager());
        fill(edit, "张三", "12345", "科技园1号");
        edit.findViewById(R.id.iv_save).performClick();
        assertEquals("手机号不正确", latestToast());

        fill(edit, "张三", "13900000002", "科技园1号");
        edit.findViewById(R.id.iv_save).performClick();
        assertEquals("请选择省/区/县/乡镇", latestToast());
        settle();
        // Neither the bad phone nor the missing area reached the backend, because both were
        // refused on the device with a toast.
        assertTrue(ShopBackend.received("handleAddress").isEmpty());
    }

    @Test
    public void addressDetailIsAskedForTheSignedInUser() {
        // The view model is called directly, without a screen. The request's query must carry the
        // cached user's userId.
        new MineViewModel().fetchAddressDetail("1");
        Received asked = waitFor(() -> ShopBackend.received("findUserAddressById").stream().findFirst().orElse(null));
        assertTrue(asked.query(), asked.query().contains("userId=" + CacheUtil.INSTANCE.getUser().getUserId()));
    }
}
