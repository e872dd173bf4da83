/*
 * Serializable detail record combining top-level fields with nested collections: a BookBean and a
 * BookBean list, a Goods list, spec names and SpecJsonVo entries. Only appPrice0, commissionRate,
 * commonId, goodsName, imageSrc, isSeckill and jingle have setters, so callers can patch those
 * after loading, while the rest are filled only from outside the class. Every list getter returns
 * the stored list itself, so edits through it change this object.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GoodDetailVo implements Serializable {
    /**
     * Prices and rates are BigDecimal, so compare them with compareTo rather than equals, which
     * treats 5.0 and 5.00 as different.
     */
    private BigDecimal appPrice0;
    private int appUsable;
    private int batchNum0;
    private BookBean book;
    private List<BookBean> bookList;
    /**
     * buyLimit and buyLimitMargin are plain ints defaulting to 0, and no relation between them is
     * enforced here.
     */
    private int buyLimit;
    private int buyLimitMargin;
    private BigDecimal commissionRate;
    private int commonId;
    /**
     * Serializing this object carries every list element with it. Goods and BookBean are
     * Serializable, and SpecJsonVo elements must be too, or writeObject throws
     * NotSerializableException.
     */
    private List<Goods> goodsList;
    private int goodsModal;
    private String goodsName;
    private List<String> goodsSpecNameList;
    private int goodsStatus;
    private String imageSrc;
    /**
     * isSeckill is an int with a setter that stores any value; its values are not interpreted
     * here.
     */
    private int isSeckill;
    private String jingle;
    private int promotionType;
    private List<SpecJsonVo> specJson;
    private int storeId;
    private String unitName;

    public BigDecimal getAppPrice0() {
        return appPrice0;
    }

    public void setAppPrice0(BigDecimal appPrice0) {
        this.appPrice0 = appPrice0;
    }

    public int getAppUsable() {
        return appUsable;
    }

    public int getBatchNum0() {
        return batchNum0;
    }

    public BookBean getBook() {
        return book;
    }

    public List<BookBean> getBookList() {
        return bookList;
    }

    public int getBuyLimit() {
        return buyLimit;
    }

    public int getBuyLimitMargin() {
        return buyLimitMargin;
    }

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(BigDecimal commissionRate) {
        this.commissionRate = commissionRate;
    }

    public int getCommonId() {
        return commonId;
    }

    public void setCommonId(int commonId) {
        this.commonId = commonId;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public int getGoodsModal() {
        return goodsModal;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<String> getGoodsSpecNameList() {
        return goodsSpecNameList;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public int getIsSeckill() {
        return isSeckill;
    }

    public void setIsSeckill(int isSeckill) {
        this.isSeckill = isSeckill;
    }

    public String getJingle() {
        return jingle;
    }

    public void setJingle(String jingle) {
        this.jingle = jingle;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public List<SpecJsonVo> getSpecJson() {
        return specJson;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getUnitName() {
        return unitName;
    }
}
