/*
 * Holds a response code and one ItemData whose nine String fields carry type, page, data, share
 * and image values plus two flag Strings. Both classes are Serializable and have plain accessors
 * that store and return values unchanged; no flag is parsed into a boolean, so callers compare
 * text and must allow for null.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it, and instances serialized earlier then fail to deserialize with
 * InvalidClassException.
 */
public class WelcomeItemData implements Serializable {

    private int code;
    private ItemData datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ItemData getDatas() {
        return datas;
    }

    public void setDatas(ItemData datas) {
        this.datas = datas;
    }

    /**
     * Must be Serializable because datas is a non-transient field of the outer class; were it not,
     * serializing a WelcomeItemData with non-null datas would throw NotSerializableException. It
     * also declares no serialVersionUID.
     */
    public static class ItemData implements Serializable {

        private String type;
        private String pageUrl;
        private String data;
        private String shareTitle;
        private String shareDesc;
        private String imageUrl;
        private String shareImageUrl;
        private String isContainAd;
        private String isSkip;

        public String getIsSkip() {
            return isSkip;
        }

        public void setIsSkip(String isSkip) {
            this.isSkip = isSkip;
        }

        public String getIsContainAd() {
            return isContainAd;
        }

        public void setIsContainAd(String isContainAd) {
            this.isContainAd = isContainAd;
        }

        public String getShareImageUrl() {
            return shareImageUrl;
        }

        public void setShareImageUrl(String shareImageUrl) {
            this.shareImageUrl = shareImageUrl;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }
    }
}
