/*
 * A product attached to a short video, held in LittleVideoArticleBean's goodsCommonList: its
 * commonId, name, image source and lowest app price. The price is a String, so this class does no
 * number parsing or rounding.
 */
package net.selrozo.b2b2c.shortvideo.mvp.bean;

import java.io.Serializable;

public class LittleGoodsBean implements Serializable {

    private int commonId;
    private String goodsName;
    private String imageSrc;
    private String appPriceMin;

    public int getCommonId() {
        return commonId;
    }

    public void setCommonId(int commonId) {
        this.commonId = commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getAppPriceMin() {
        return appPriceMin;
    }

    public void setAppPriceMin(String appPriceMin) {
        this.appPriceMin = appPriceMin;
    }

}
