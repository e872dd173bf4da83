/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native; an IM service that cannot run here;
 * the served imsdk:5.1.62 lacks members this app calls). Plain stand-in with only the members this
 * app calls, written from its callers.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
