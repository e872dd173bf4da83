package net.selrozo.b2b2c.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.selrozo.b2b2c.android.common.log.LogHelper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The older version's HTTP calls. Every call is asynchronous: the body is read on OkHttp's thread
 * (callback.parseNetworkResponse) and the result or the failure is handed to the callback on the
 * main thread (onResponse / onError), which BeanCallback unwraps from the {code, datas} envelope.
 * POST parameters go as a form, or as a multipart form when a file is sent; GET parameters go in
 * the query.
 */
public class OkHttpUtil {

    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    private static OkHttpClient client;
    private static Handler mainHandler;

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * 请求参数
     */
    public static class Param {
        String key;
        String value;

        public Param() {
        }

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    // ---------------- GET ----------------

    public static void getAsyn(Context context, String url, BeanCallback callback) {
        getAsyn(context, url, callback, null);
    }

    public static void getAsyn(Context context, String url, BeanCallback callback, Map<String, String> params) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            deliverError(callback, null, new IOException("Bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), valueOf(entry.getValue()));
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        enqueue(context, request, callback);
    }

    // ---------------- POST ----------------

    public static void postAsyn(Context context, String url, BeanCallback callback) {
        postAsyn(context, url, callback, (Map<String, String>) null);
    }

    public static void postAsyn(Context context, String url, BeanCallback callback, Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), valueOf(entry.getValue()));
            }
        }
        post(context, url, callback, builder.build());
    }

    public static void postAsyn(Context context, String url, BeanCallback callback, Param... params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Param param : params) {
                builder.add(param.key, valueOf(param.value));
            }
        }
        post(context, url, callback, builder.build());
    }

    /**
     * 上传文件：file goes as the part fileKey, the parameters as the other parts.
     */
    public static void postAsyn(Context context, String url, BeanCallback callback, String fileKey, File file, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), valueOf(entry.getValue()));
            }
        }
        addFile(builder, fileKey, file);
        post(context, url, callback, builder.build());
    }

    public static void postAsyn(Context context, String url, BeanCallback callback, String fileKey, File file, Param... params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Param param : params) {
                builder.addFormDataPart(param.key, valueOf(param.value));
            }
        }
        addFile(builder, fileKey, file);
        post(context, url, callback, builder.build());
    }

    private static void addFile(MultipartBody.Builder builder, String fileKey, File file) {
        if (file != null) {
            builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(file, MEDIA_TYPE_STREAM));
        }
    }

    private static void post(Context context, String url, BeanCallback callback, RequestBody body) {
        Request request;
        try {
            request = new Request.Builder().url(url).post(body).build();
        } catch (IllegalArgumentException e) {
            deliverError(callback, null, e);
            return;
        }
        enqueue(context, request, callback);
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }

    private static void enqueue(Context context, Request request, final BeanCallback callback) {
        if (callback != null) {
            callback.setContext(context);
        }
        LogHelper.d("request:" + request.url());
        final Call call = getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                if (callback == null) {
                    response.close();
                    return;
                }
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        deliverError(callback, call, new IOException("HTTP " + response.code() + " " + request.url()));
                        return;
                    }
                    final String result = callback.parseNetworkResponse(response, 0);
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, 0);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverError(final BeanCallback callback, final Call call, final Exception e) {
        LogHelper.e("request failed: " + e.getMessage());
        if (callback == null) {
            return;
        }
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, 0);
            }
        });
    }
}
