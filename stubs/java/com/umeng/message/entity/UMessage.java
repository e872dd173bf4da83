/*
 * Stand-in for Umeng push (com.umeng.umsdk:push; the served 6.0.1 lacks UmengNotifyClick): a push
 * message and the raw JSON it came as.
 */
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {

    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
