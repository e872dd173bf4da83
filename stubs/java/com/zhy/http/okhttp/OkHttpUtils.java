/*
 * Stand-in for okhttputils (com.zhy:okhttputils, not served by any registry): a thin layer over
 * the served OkHttp 4 that builds a GET request, runs it and hands the response to a Callback on
 * the main thread. Only the members this app calls; written from its callers, not from the
 * library's code.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpClient client;

    /** Starts a GET request. */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    /** The client every request runs on. */
    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                if (client == null) client = new OkHttpClient();
            }
        }
        return client;
    }
}
