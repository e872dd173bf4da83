/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, not served; a share service that cannot
 * run here): the outcome of a share. Written from this app's listeners.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
