/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional; native streaming that
 * cannot run here). Plain stand-in with only the members this app calls, written from its callers.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {

    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
