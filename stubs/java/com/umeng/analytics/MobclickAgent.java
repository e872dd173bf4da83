/*
 * Stand-in for Umeng analytics (com.umeng.umsdk:common, native; an analytics service that cannot
 * run here): events are counted nowhere. Plain stand-in with only the members this app calls.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
