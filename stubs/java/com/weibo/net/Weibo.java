/*
 * Stand-in for the old Sina Weibo SDK (com.weibo.net, a share service that cannot run here): holds
 * the access token; no Weibo sign-in exists here, so the token starts empty. Plain stand-in with
 * only the members this app calls.
 */
package com.weibo.net;

public class Weibo {

    public static final String SERVER = "https://api.weibo.com/2/";
    private static final Weibo INSTANCE = new Weibo();
    private AccessToken accessToken = new AccessToken("", "");

    private Weibo() {
    }

    public static Weibo getInstance() {
        return INSTANCE;
    }

    /** The app key registered with Weibo; none is configured here. */
    public static String getAppKey() {
        return "";
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessToken token) {
        accessToken = token;
    }
}
