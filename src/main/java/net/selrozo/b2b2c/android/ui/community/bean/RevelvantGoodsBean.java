/*
 * Holds one goods entry for list screens: an int commonId, name and jingle text, and two image
 * strings. It also holds three BigDecimal values for price, lowest app price and commission rate,
 * each stored and returned unchanged.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Goods linked to an article.
 */
public class RevelvantGoodsBean implements Serializable {

    private int commonId;
    private String goodsName;
    private String jingle;
    private String imageUrl;
    private String imageSrc;
    /**
     * BigDecimal keeps decimal places exactly; its equals also compares scale, so 1.0 and 1.00 are
     * unequal while compareTo returns 0 for them.
     */
    private BigDecimal goodsPrice;
    private BigDecimal appPriceMin;
    /**
     * Stored as given, with no scaling or range check; all three decimals stay null until set.
     */
    private BigDecimal commissionRate;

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

    public String getJingle() {
        return jingle;
    }

    public void setJingle(String jingle) {
        this.jingle = jingle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public BigDecimal getAppPriceMin() {
        return appPriceMin;
    }

    public void setAppPriceMin(BigDecimal appPriceMin) {
        this.appPriceMin = appPriceMin;
    }

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(BigDecimal commissionRate) {
        this.commissionRate = commissionRate;
    }

}
