package net.selrozo.b2b2c.android.util;

import android.app.Activity;

/**
 * For screens opened from a link: whether nothing of the app lies below the screen in its task.
 */
public class AppLinkUtils {

    public static boolean isTopActivity(Activity activity) {
        return activity != null && activity.isTaskRoot();
    }
}
