/*
 * Stand-in for the Tencent X5 browser SDK (com.tencent.tbs:tbssdk; the X5 core is downloaded at
 * run time and cannot run here): hands on to Android's own android.webkit. Only the members this
 * app calls; written from its callers.
 * The browser-chrome callbacks, handed on from the android.webkit.WebView inside the X5 WebView.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

public class WebChromeClient {

    public void onReceivedIcon(WebView view, Bitmap icon) {
    }

    /** A page asks for the location; the callback answers it. Unanswered, the page gets none. */
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
    }
}
