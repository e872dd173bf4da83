/*
 * Stand-in for the yek.bi tracker (a private analytics service that cannot run here): events are
 * recorded nowhere. Plain stand-in with only the members this app calls.
 */
package yek.bi;

import android.content.Context;

public class Tracker {

    private Tracker() {
    }

    public static void setTest(boolean test) {
    }

    public static void setMustParams(Context context, String appName, String appKey, String sourceId, String channelId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Object event) {
    }
}
