/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, not served; a share service that cannot
 * run here): the platforms this app shares to or signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
