/*
 * Stand-in for AutoLayout (com.zhy:autolayout, not served by any registry). autoSize re-scales a
 * view's sizes from a design screen to the device; this app declares no design size and its
 * layouts size in dp, which Android already scales, so a view keeps the sizes it has.
 */
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    private AutoUtils() {
    }

    public static void autoSize(View view) {
        // The view keeps the sizes its layout gives it (see above).
    }
}
