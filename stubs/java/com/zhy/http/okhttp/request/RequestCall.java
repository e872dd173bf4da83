/*
 * Stand-in for okhttputils (com.zhy:okhttputils, not served by any registry): one request that can
 * be run once with a Callback and cancelled. The response is parsed by the callback on OkHttp's
 * thread; onResponse / onError then run on the main thread. Written from this app's calls.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the request on OkHttp's client and posts onResponse or onError to the main thread; the id
 * passed is always 0, and onBefore and onAfter are never called, unlike okhttputils, which calls
 * them around each request.
 */
public class RequestCall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final Callback callback) {
        final int id = 0;
        call = OkHttpUtils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                deliverError(callback, c, e, id);
            }

            @Override
            public void onResponse(final Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        deliverError(callback, c, new IOException("Canceled"), id);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(callback, c, new IOException("request failed, response's code is : " + response.code()), id);
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, c, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverError(final Callback<?> callback, final Call call, final Exception e, final int id) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }

    public void cancel() {
        if (call != null) call.cancel();
    }
}
