/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, not served; a sign-in service that cannot
 * run here): the outcome of a third-party sign-in. Written from this app's listeners.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
