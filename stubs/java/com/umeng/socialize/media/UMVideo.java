/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): a shared Video link.
 */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
