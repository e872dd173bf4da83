package net.selrozo.b2b2c.android.xrefresh.utils;

import android.util.Log;

/**
 * Debug log of the older screens, under the tag "LogUtils".
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
