/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native; an IM service that cannot run here;
 * the served imsdk:5.1.62 lacks members this app calls). Plain stand-in with only the members this
 * app calls, written from its callers.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
