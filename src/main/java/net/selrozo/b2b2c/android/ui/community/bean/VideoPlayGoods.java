/*
 * Plain data holder for one goods entry shown with a video, exposing each private field through an
 * unvalidated getter and setter pair.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.math.BigDecimal;

public class VideoPlayGoods {

    /**
     * BigDecimal keeps decimal amounts exact. Compare values with compareTo, since equals also
     * compares scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal appPrice0;
    /**
     * Distinct from imageSrc below despite the similar name. Each has its own accessors, and
     * setting one never changes the other.
     */
    private String imagesrc;
    private String goodsName;
    /**
     * An int flag with no meaning assigned here; it defaults to 0 when never set.
     */
    private int isSeckill;
    private BigDecimal commissionRate;
    private String imageSrc;
    private String jingle;

    public String getJingle() {
        return jingle;
    }

    public void setJingle(String jingle) {
        this.jingle = jingle;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(BigDecimal commissionRate) {
        this.commissionRate = commissionRate;
    }

    public int getIsSeckill() {
        return isSeckill;
    }

    public void setIsSeckill(int isSeckill) {
        this.isSeckill = isSeckill;
    }

    public String getImagesrc() {
        return imagesrc;
    }

    public void setImagesrc(String imagesrc) {
        this.imagesrc = imagesrc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public BigDecimal getAppPrice0() {
        return appPrice0;
    }

    public void setAppPrice0(BigDecimal appPrice0) {
        this.appPrice0 = appPrice0;
    }
}
