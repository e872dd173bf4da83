/*
 * Holds a special's int id, its description, and the title, description and image address used
 * when sharing it, all read-only.
 */
package net.selrozo.b2b2c.android.bean;

public class Special {
    private String shareDesc;
    private String shareImgUrl;
    private String shareTitle;
    private String specialDesc;
    private int specialId;

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getSpecialDesc() {
        return specialDesc;
    }

    public int getSpecialId() {
        return specialId;
    }
}
