/*
 * Stand-in for okhttputils (com.zhy:okhttputils, not served by any registry): what a request
 * hands its result to. parseNetworkResponse turns the response into T off the main thread;
 * onResponse / onError run on the main thread. Written from this app's callbacks.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Download progress: progress from 0 to 1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }
}
