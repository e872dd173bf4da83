/*
 * Writes debug and error lines to Logcat, under the fixed LogHelper tag unless a tag is given.
 */
package net.selrozo.b2b2c.android.common.log;

import android.util.Log;

/**
 * 日志：the older version's log lines, under one tag.
 */
public class LogHelper {

    private static final String TAG = "LogHelper";

    public static void d(String msg) {
        // String.valueOf logs a null message as the text null.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
