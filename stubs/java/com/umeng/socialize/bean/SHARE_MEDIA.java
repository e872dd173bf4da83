/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, not served; a share service that cannot
 * run here): the platforms this app shares to or signs in with, each with its Chinese name.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("QQ"), QZONE("QQ空间"), SINA("微博"), WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈");

    public final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }
}
