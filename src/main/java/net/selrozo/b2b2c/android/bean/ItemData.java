/*
 * Serializable display item mixing string sizes, int image sizes, URLs, share texts, a type and a
 * MulLineBean list. data, pageUrl, type and the four share fields have setters, so callers can
 * adjust an item after it is loaded.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;
import java.util.List;

import net.selrozo.b2b2c.android.ui.good.material.bean.MulLineBean;

public class ItemData implements Serializable {
    /**
     * data is a raw String with a setter, and no parsing or validation happens here.
     */
    private String data;
    /**
     * height and width are Strings while imgHeight and imgWidth are ints; they are separate
     * fields, and nothing here keeps them consistent.
     */
    private String height;
    private String imageUrl;
    private int imgHeight;
    private int imgWidth;
    private String pageUrl;
    private String shareDesc;
    private String shareImgUrl;
    private String shareTitle;
    /**
     * MulLineBean elements must be Serializable too, or serializing an ItemData whose list is
     * non-empty throws NotSerializableException.
     */
    private List<MulLineBean> tvChannelList;
    private String type;
    private String width;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public List<MulLineBean> getTvChannelList() {
        return tvChannelList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWidth() {
        return width;
    }
}
