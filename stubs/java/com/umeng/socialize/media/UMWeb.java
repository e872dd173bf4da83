/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): a shared Web link.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
