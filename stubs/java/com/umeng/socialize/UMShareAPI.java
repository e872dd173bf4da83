/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): third-party sign-in
 * (WeChat, QQ, Weibo through Umeng) is a service that cannot run here, so doOauthVerify answers
 * onStart and then onError "暂不支持" and the platform and "登录" on the main thread. Plain stand-in with only
 * the members this app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action number passed to UMAuthListener for a sign-in. */
    public static final int ACTION_AUTHORIZE = 0;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_AUTHORIZE, new IllegalStateException("暂不支持" + platform.label + "登录"));
            }
        });
    }

    /** No sign-in or share screen is ever opened, so there is no result to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
