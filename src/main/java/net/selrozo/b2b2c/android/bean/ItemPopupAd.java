/*
 * Carries a popup advert: its picture address, a type and data pair, a share title, description
 * and image, and an enableEveryTime number, all read through getters only.
 */
package net.selrozo.b2b2c.android.bean;

public class ItemPopupAd {
    private String data;
    /**
     * An int rather than a boolean, so callers compare its number; it reads 0 unless set.
     */
    private int enableEveryTime;
    private String imageUrl;
    private String shareDesc;
    private String shareImgUrl;
    private String shareTitle;
    private String type;

    public String getData() {
        return data;
    }

    public int getEnableEveryTime() {
        return enableEveryTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getType() {
        return type;
    }
}
