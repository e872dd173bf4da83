/*
 * Holds one goods item as plain fields: commonId, name, image address, appPriceMin and goodsPrice
 * as strings, plus the boolean foreing. Nothing is parsed or checked, so prices come back as the
 * text that was set, or null when unset.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;

public class TvHotBean implements Serializable {

    /**
     * A String here, while TXLiveGoodsBean holds commonId as an int.
     */
    private String commonId;
    private String goodsName;
    private String imageUrl;
    private String appPriceMin;
    private String goodsPrice;
    /**
     * Reads false until setForeing is called. isForeing is its boolean-style getter.
     */
    private boolean foreing;

    public String getCommonId() {
        return commonId;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAppPriceMin() {
        return appPriceMin;
    }

    public void setAppPriceMin(String appPriceMin) {
        this.appPriceMin = appPriceMin;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public boolean isForeing() {
        return foreing;
    }

    public void setForeing(boolean foreing) {
        this.foreing = foreing;
    }

}
