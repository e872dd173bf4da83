/*
 * Static helpers shared by screens: blank-string tests, reading trimmed text from a TextView,
 * starting an activity with string extras (optionally finishing the current one) and reading the
 * app's version name. None of them keep state.
 */
package net.selrozo.b2b2c.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共方法
 */
public class Common {

    //空或空白
    public static boolean isEmpty(String str) {
        // Blank covers null, whitespace-only text and the exact literal "null": "  " and "null"
        // give true, while "NULL" or " null " give false, because equals is case-sensitive and is
        // applied to the untrimmed string.
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    //全部不为空
    public static boolean isNotEmpty(String... strs) {
        // With no arguments the loop is skipped and the result is true.
        for (String str : strs) {
            if (isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    public static String getText(TextView textView) {
        // Leading and trailing spaces are removed, so text made only of spaces comes back as "".
        return textView.getText().toString().trim();
    }

    /**
     * Opens cls with the map's entries as string extras; finishes the activity when isFinish.
     */
    public static void gotoActivity(Activity activity, Class<?> cls, boolean isFinish, HashMap<String, String> params) {
        // Every extra is a String, so receivers must read them with getStringExtra; a null map
        // adds none.
        Intent intent = new Intent(activity, cls);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        activity.startActivity(intent);
        // The finish comes after startActivity, so the new screen is launched before this one
        // closes.
        if (isFinish) {
            activity.finish();
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string when the package cannot be found, never null from this branch.
            return "";
        }
    }
}
