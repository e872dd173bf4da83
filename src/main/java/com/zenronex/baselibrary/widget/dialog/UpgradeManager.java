/*
 * Persists, in a private preferences file, when an upgrade prompt was last shown, whether it was
 * shown, and for which app version. saveLastShowTime writes all three together, and the getters
 * read them back with defaults.
 */
package com.zenronex.baselibrary.widget.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenronex.baselibrary.ext.util.CommonExtKt;

public class UpgradeManager {

    private static final String PREFS_NAME = "UpgradePrefs";
    private static final String KEY_LAST_SHOW_TIME = "lastShowTime";
    private static final String KEY_IS_SHOW = "isShow";
    private static final String KEY_LAST_APP_VERSION = "lastAppVersion";

    private final SharedPreferences sharedPreferences;

    public UpgradeManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveLastShowTime(String appVersion, boolean isShow) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_IS_SHOW, isShow);
        // The timestamp is taken when this call runs rather than passed in, and getLastShowTime
        // returns 0 until it is first saved.
        editor.putLong(KEY_LAST_SHOW_TIME, System.currentTimeMillis());
        editor.putString(KEY_LAST_APP_VERSION, appVersion);
        editor.apply();
    }

    public long getLastShowTime() {
        return sharedPreferences.getLong(KEY_LAST_SHOW_TIME, 0);
    }

    public String getLastAppVersion(Context context) {
        // If nothing has been saved yet, this falls back to the current app version.
        return sharedPreferences.getString(KEY_LAST_APP_VERSION, CommonExtKt.getAppVersion(context));
    }

    public Boolean getIsShow() {
        return sharedPreferences.getBoolean(KEY_IS_SHOW, false);
    }
}
