/*
 * Receives raw HTTP response text and parses it as a JSON envelope with a numeric "code" and a
 * "datas" payload. It then routes the result to the subclass's response or fail. The payload's
 * target type is the subclass's generic argument, read by reflection in the constructor. When
 * setContext has been given a BaseActivity, each callback is dropped once that activity reports it
 * is destroyed, and the same context is used for error toasts. Transport errors bypass parsing and
 * go to the overridable error hook.
 */
package net.selrozo.b2b2c.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BeanCallback<T> extends Callback<String> {
    private Type type;
    public static final String TAG = BeanCallback.class.getSimpleName();
    /**
     * Stays null unless setContext is called first; then onResponse logs an error and skips all
     * destroy checks.
     */
    private Context activity;

    public void setContext(Context context) {
        activity = context;
    }

    public BeanCallback() {
        // Works only on a subclass that names a concrete type, e.g. new BeanCallback<String>() {
        // ... }. A raw subclass has a plain Class as its superclass and is rejected here.
        Type mySuperClass = getClass().getGenericSuperclass();
        if (mySuperClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        type = ((ParameterizedType) mySuperClass).getActualTypeArguments()[0];
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        ResponseBody body = response.body();
        if (body == null)
            return null;
        return body.string();
    }

    @Deprecated
    @Override
    public void onResponse(String response, int id) {
        if (response == null) {
            return;
        }
        if (activity == null)
            Log.e("beanCallBack", "activity is null error");
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt yields 0 when "code" is absent or not numeric, which falls into the generic
            // error branch.
            int code = jsonObject.optInt("code");
            String string1 = jsonObject.optString("datas");
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                if (code == 200) {
                    // For String the "datas" text is passed through unparsed, so a JSON object
                    // arrives as its raw text.
                    if (type == String.class) {
                        if (baseActivity.isOnDestroy() || baseActivity.isAcDestory()) {
                            return;
                        }
                        response((T) string1);
                    } else {
                        Gson gson = new Gson();
                        T t;
                        try {
                            t = gson.fromJson(string1, type);
                        } catch (JsonParseException e) {
                            if (baseActivity.isOnDestroy() || baseActivity.isAcDestory()) {
                                return;
                            }
                            fail("");
                            return;
                        }
                        if (baseActivity.isOnDestroy() || baseActivity.isAcDestory()) {
                            return;
                        }
                        response(t);
                    }
                } else if (code == 401) {
                    // A 401 clears the stored member info before calling fail, and it clears it
                    // even when the activity is already destroyed.
                    clearToken();
                    if (baseActivity.isOnDestroy() || baseActivity.isAcDestory()) {
                        return;
                    }
                    fail("");
                } else {
                    // The message is read from "error" inside "datas". If "datas" is not a JSON
                    // object the message is empty.
                    String errorMessage = errorMessageOf(string1);
                    if (baseActivity.isOnDestroy() || baseActivity.isAcDestory()) {
                        return;
                    }
                    fail(errorMessage);

                }
            } else {
                if (code == 200) {
                    if (type == String.class) {
                        response((T) string1);
                    } else {
                        Gson gson = new Gson();
                        T t;
                        try {
                            t = gson.fromJson(string1, type);
                        } catch (JsonParseException e) {
                            fail("");
                            return;
                        }
                        response(t);
                    }
                } else if (code == 401) {
                    clearToken();
                    fail("");
                } else {
                    String errorMessage = errorMessageOf(string1);
                    fail(errorMessage);
                }

            }


        } catch (Exception e) {
            // Any exception, including non-JSON input or one thrown inside a subclass's response
            // or fail, is only logged here.
            Log.e("ce12", "onResponse: " + e.getMessage());
        }
    }

    public abstract void response(T response);

    @Override
    public void onError(Call call, Exception e, int id) {
        error(call, e, id);
    }

    public void fail(String message) {
        // Empty messages are suppressed, and so are messages containing "string" or "index". For
        // example, fail("") after a parse failure or a 401 shows nothing.
        if (!TextUtils.isEmpty(message) && (!message.contains("string")) && (!message.contains("index"))) {
            TToast.showShort(activity, message);
        }
    }

    public void clearToken() {
        MyShopApplication.getInstance().setMemberInfo(null);
    }

    private static String errorMessageOf(String datas) {
        try {
            return new JSONObject(datas).optString("error");
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Empty hook for network-level failures; subclasses override it, as shareReward in CommonUtil
     * does.
     */
    public void error(Call call, Exception e, int id) {
    }
}
