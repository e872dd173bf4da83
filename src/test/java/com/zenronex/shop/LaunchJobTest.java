/*
 * Starts the app as the launcher does and follows what the splash screen does next. The first test
 * taps the consent button in the first dialog shown. It then takes the intent the splash starts,
 * builds that activity itself, because Robolectric only records started intents, and looks for
 * three tab labels. The second test marks the first run as done, makes the splash not the task
 * root, and expects it to finish without starting anything.
 */
package com.zenronex.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenronex.baselibrary.ext.util.CacheUtil;
import com.zenronex.shop.ui.activity.SplashActivity;

import net.selrozo.b2b2c.android.MainFragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** Launch, first-run privacy consent, then the main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest extends JobTestSupport {

    @Test
    public void firstRunAsksConsentThenShowsMainTabs() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Checks that the manifest makes SplashActivity the launcher entry, so the test starts the
        // same screen a tap on the app icon starts.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();

        // getLatestDialog stays null until a dialog is shown, so waitFor keeps idling the looper
        // until one appears.
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        assertTrue(dialog.isShowing());
        click(dialog.getWindow().getDecorView(), "同意");

        // getNextStartedActivity is null until the splash starts something, so it is polled the
        // same way.
        Intent main = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainFragmentManager.class.getName(), main.getComponent().getClassName());
        MainFragmentManager activity = Robolectric.buildActivity(MainFragmentManager.class, main).setup().get();
        settle();
        View root = activity.getWindow().getDecorView();
        assertNotNull(find(root, "首页"));
        assertNotNull(find(root, "分类"));
        assertNotNull(find(root, "我的"));
    }

    /** Launched again over the running shop (not the task's root), the splash just closes: no second main screen. */
    @Test
    public void splashOverTheRunningShopOpensNoSecondMainScreen() {
        CacheUtil.INSTANCE.setFirstEnter(false);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch);
        // This is set before setup() runs the activity's lifecycle, so the value is already in
        // place at whichever step reads it.
        shadowOf(splash.get()).setIsTaskRoot(false);
        splash.setup();
        settle();
        assertTrue(splash.get().isFinishing());
        // Null means the splash started no activity at all, not merely no second
        // MainFragmentManager.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
