/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native; an IM service that cannot run here;
 * the served imsdk:5.1.62 lacks members this app calls). Plain stand-in with only the members this
 * app calls, written from its callers.
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {

    private int logLevel;
    private V2TIMLogListener logListener;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public V2TIMLogListener getLogListener() {
        return logListener;
    }

    public void setLogListener(V2TIMLogListener logListener) {
        this.logListener = logListener;
    }
}
