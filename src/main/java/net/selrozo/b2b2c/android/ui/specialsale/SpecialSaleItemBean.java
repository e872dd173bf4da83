/*
 * Serializable holder for one flash-sale goods: ids, name and slogan, images, regular and
 * flash-sale prices, commission rate, sales progress, session state and discount titles. Each
 * field has a plain getter and setter. Prices use BigDecimal, while rates and percentages are
 * whole ints.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 限时特卖的一个商品
 */
public class SpecialSaleItemBean implements Serializable {
    /**
     * An int id, which stays 0 when it was never set.
     */
    private int commonId;
    private String goodsName;
    private String jingle;
    private String imageSrc;
    private String specImageName;
    /**
     * BigDecimal keeps prices exact. Compare them with compareTo rather than equals, because
     * equals also checks scale: 9.9 and 9.90 are compareTo-equal but not equals-equal. Either
     * price is null until set.
     */
    private BigDecimal goodsPrice;
    private BigDecimal seckillGoodsPrice;
    /*
     * 佣金比例（百分数）
     */
    private int commissionRate;
    /*
     * 已抢购数量
     */
    private int goodsSaleNum;
    /*
     * 已售百分比
     */
    private int salesPercentage;
    /*
     * 场次状态：0即将开始 1抢购中 2已结束
     */
    private int scheduleState;
    private List<String> discountTitleList;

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

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getSpecImageName() {
        return specImageName;
    }

    public void setSpecImageName(String specImageName) {
        this.specImageName = specImageName;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public BigDecimal getSeckillGoodsPrice() {
        return seckillGoodsPrice;
    }

    public void setSeckillGoodsPrice(BigDecimal seckillGoodsPrice) {
        this.seckillGoodsPrice = seckillGoodsPrice;
    }

    /**
     * A whole percent, so 15 means 15%. A fractional rate such as 7.5 cannot be held.
     */
    public int getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(int commissionRate) {
        this.commissionRate = commissionRate;
    }

    public int getGoodsSaleNum() {
        return goodsSaleNum;
    }

    public void setGoodsSaleNum(int goodsSaleNum) {
        this.goodsSaleNum = goodsSaleNum;
    }

    /**
     * A whole percent kept independently of goodsSaleNum. This class derives neither value from
     * the other.
     */
    public int getSalesPercentage() {
        return salesPercentage;
    }

    public void setSalesPercentage(int salesPercentage) {
        this.salesPercentage = salesPercentage;
    }

    public int getScheduleState() {
        return scheduleState;
    }

    public void setScheduleState(int scheduleState) {
        this.scheduleState = scheduleState;
    }

    /**
     * Returns the stored list itself, which may be null, not a copy.
     */
    public List<String> getDiscountTitleList() {
        return discountTitleList;
    }

    public void setDiscountTitleList(List<String> discountTitleList) {
        this.discountTitleList = discountTitleList;
    }
}
