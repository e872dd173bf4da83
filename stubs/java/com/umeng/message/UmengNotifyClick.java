/*
 * Stand-in for Umeng push (com.umeng.umsdk:push; the served 6.0.1 lacks this class; a push
 * service that cannot run here): it hands the push message behind a tapped vendor notification to
 * onMessage. No vendor push channel delivers notifications here, so onCreate and onNewIntent find
 * none and onMessage is not called. Plain stand-in with only the members this app calls.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public abstract class UmengNotifyClick {

    public void onCreate(Activity activity, Intent intent) {
    }

    public void onNewIntent(Intent intent) {
    }

    protected abstract void onMessage(UMessage msg);
}
