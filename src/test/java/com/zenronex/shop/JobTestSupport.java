package com.zenronex.shop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Supplier;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;

import org.junit.After;
import org.junit.Before;

import standin.backend.ShopBackend;

/** What the job tests share: the backend stand-in, waiting for the main looper, finding and tapping texts. */
public abstract class JobTestSupport {

    @Before
    public void startBackend() {
        ShopBackend.start();
        ShopBackend.reset();
        // ShopHelper keeps the older version's state holder from the first test that loaded it.
        ShopHelper.application = MyShopApplication.getInstance();
    }

    /**
     * Lets the answers to requests a test left running land in that test, then clears the view models
     * of its activities and fragments (which cancels the requests they still run), so that an answer
     * coming later cannot land in the next test (and cache, say, a home page in its fresh store).
     */
    @After
    public void letLateAnswersLand() {
        int seen = -1;
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end && ShopBackend.received().size() != seen) {
            seen = ShopBackend.received().size();
            long quiet = System.currentTimeMillis() + 300;
            while (System.currentTimeMillis() < quiet) {
                shadowOf(Looper.getMainLooper()).idle();
                sleep();
            }
        }
        for (Stage stage : Stage.values()) {
            if (stage == Stage.DESTROYED) continue;
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (a instanceof FragmentActivity) clearViewModels(((FragmentActivity) a).getSupportFragmentManager());
                if (a instanceof ComponentActivity) ((ComponentActivity) a).getViewModelStore().clear();
            }
        }
    }

    private static void clearViewModels(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f.getHost() == null) continue; // not attached (yet or any more): no view models to end
            clearViewModels(f.getChildFragmentManager());
            f.getViewModelStore().clear();
        }
    }

    /** Runs the main looper (and lets background work post to it) until the supplier answers. */
    public static <T> T waitFor(Supplier<T> what) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            sleep();
        }
        throw new AssertionError("waited 20 s in vain; shown: " + shownTexts() + "; last requests: "
                + ShopBackend.received().stream().skip(Math.max(0, ShopBackend.received().size() - 8))
                        .map(r -> r.path()).collect(java.util.stream.Collectors.toList()));
    }

    /** Runs the main looper for a short while, for work that answers later. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    /** The shown view whose text is, or else contains, the given text. */
    public static TextView find(View root, String text) {
        TextView exact = search(root, text, true);
        return exact != null ? exact : search(root, text, false);
    }

    /** Taps the view that shows the text (or its clickable parent) and runs the looper. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView search(View v, String text, boolean exact) {
        if (!v.isShown()) return null;
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString().trim();
            if (exact ? s.equals(text) : s.contains(text)) return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = search(g.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts every window shows, to tell what a screen showed instead when a wait fails. */
    private static java.util.List<String> shownTexts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) collectTexts(windows.getRootView(name), texts);
        return texts;
    }

    private static void collectTexts(View v, java.util.List<String> texts) {
        if (v == null || !v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
