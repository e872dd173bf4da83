/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): a shared WeChat mini
 * program: the fallback web page URL, the page path and the mini program's user name.
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
