/*
 * Stand-in for the old Sina Weibo SDK (com.weibo.net, a share service that cannot run here):
 * Weibo's API cannot be reached from here, so every request answers onError with "Weibo is not
 * available", on a background thread as a network answer would arrive. Plain stand-in with only
 * the members this app calls.
 */
package com.weibo.net;

import android.content.Context;

import java.io.IOException;

public class AsyncWeiboRunner {

    public interface RequestListener {
        void onComplete(String response);

        void onIOException(IOException e);

        void onError(WeiboException e);
    }

    private final Weibo weibo;

    public AsyncWeiboRunner(Weibo weibo) {
        this.weibo = weibo;
    }

    public void request(Context context, String url, WeiboParameters params, String httpMethod,
                        final RequestListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onError(new WeiboException("Weibo is not available"));
            }
        }, "weibo-request").start();
    }
}
