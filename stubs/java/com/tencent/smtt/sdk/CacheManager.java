/*
 * Stand-in for the Tencent X5 browser SDK (com.tencent.tbs:tbssdk; the X5 core is downloaded at
 * run time and cannot run here): hands on to Android's own android.webkit. Only the members this
 * app calls; written from its callers.
 * Without the X5 core there is no X5 cache folder, so it answers null.
 */
package com.tencent.smtt.sdk;

import java.io.File;

public class CacheManager {

    private CacheManager() {
    }

    public static File getCacheFileBaseDir() {
        return null;
    }
}
