package com.zenronex.baselibrary.titlebar.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversions for the given context's display.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * dp to pixels, rounded to the nearest whole pixel.
     */
    public static int dp2PxInt(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    /**
     * pixels to sp, rounded to the nearest whole sp.
     */
    public static int px2sp(Context context, float px) {
        return (int) (px / metrics(context).scaledDensity + 0.5f);
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
