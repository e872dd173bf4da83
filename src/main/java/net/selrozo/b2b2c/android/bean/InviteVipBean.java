/*
 * Five read-only strings, a main and sub title plus three URLs. Each stays null until filled from
 * outside, and no URL is validated or built here.
 */
package net.selrozo.b2b2c.android.bean;

public class InviteVipBean {
    private String mainTitle;
    private String shareQRUrl;
    private String subTitle;
    private String url;
    private String wapShareUrl;

    public String getMainTitle() {
        return mainTitle;
    }

    public String getShareQRUrl() {
        return shareQRUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getWapShareUrl() {
        return wapShareUrl;
    }
}
