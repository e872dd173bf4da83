/*
 * Stand-in for the Tencent X5 browser SDK (com.tencent.tbs:tbssdk; the X5 core is downloaded at
 * run time and cannot run here): hands on to Android's own android.webkit. Only the members this
 * app calls; written from its callers.
 * The X5 core is never present here.
 */
package com.tencent.smtt.sdk;

public class QbSdk {

    private QbSdk() {
    }

    public static boolean isTbsCoreInited() {
        return false;
    }
}
