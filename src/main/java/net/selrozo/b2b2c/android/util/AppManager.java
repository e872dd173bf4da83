/*
 * Keeps a static stack of the activities that callers register with addActivity, so that
 * finishAllActivity can close them all together. The first registration that has an Application
 * also installs lifecycle callbacks; their only work is to remove an activity from the stack when
 * it is destroyed. getAppManager hands out a single instance, but the stack and the flag are
 * static and shared by all callers.
 */
package net.selrozo.b2b2c.android.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * 应用程序Activity管理：the screens registered here can all be closed at once (logout).
 */
public class AppManager {

    /**
     * Stack extends Vector, so each add or remove locks the stack, but a for-each over it does
     * not.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;
    /**
     * Set once the destroy callback is installed, so that later registrations don't install it
     * again.
     */
    private static boolean lifecycleRegistered;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Without an activity or an Application no callback is installed, and a null activity is
        // still pushed; finishAllActivity skips nulls.
        if (!lifecycleRegistered && activity != null && activity.getApplication() != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    // Removes the first matching entry only, so an activity added twice keeps one
                    // entry after it is destroyed.
                    activityStack.remove(a);
                }
            });
            lifecycleRegistered = true;
        }
        activityStack.add(activity);
    }

    public void finishAllActivity() {
        // finish() only requests the close; the destroy callback that removes each entry runs
        // later, after this loop has finished.
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Empties the stack at once instead of waiting for each destroy callback.
        activityStack.clear();
    }
}
