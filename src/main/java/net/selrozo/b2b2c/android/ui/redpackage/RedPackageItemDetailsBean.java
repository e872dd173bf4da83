/*
 * Serializable holder for one prize record (name, type, claim flag, price, image, creation time
 * and expiry time), so a record can be passed whole, for example as an Intent extra. Every field
 * has a plain getter and setter.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import java.io.Serializable;

/**
 * 一条中奖记录
 */
public class RedPackageItemDetailsBean implements Serializable {
    private int id;
    private String prizeName;
    /*
     * 奖品类型：1.平补  2.店铺优惠券  3.礼品
     */
    private int prizeType;
    /*
     * 是否领取奖品：0未领取
     */
    private int getPrize;
    /**
     * Price is kept as text, so this class does no arithmetic on it and any formatting comes from
     * the source data.
     */
    private String price;
    private String imageUrl;
    private String createTime;
    /**
     * Both time fields are plain strings. Nothing in this class parses or compares them.
     */
    private String prizeExpireTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    /**
     * Named getGetPrize because the field itself is named getPrize.
     */
    public int getGetPrize() {
        return getPrize;
    }

    public void setGetPrize(int getPrize) {
        this.getPrize = getPrize;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPrizeExpireTime() {
        return prizeExpireTime;
    }

    public void setPrizeExpireTime(String prizeExpireTime) {
        this.prizeExpireTime = prizeExpireTime;
    }
}
