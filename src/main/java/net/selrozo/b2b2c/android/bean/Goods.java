/*
 * Serializable, read-only variant record: ids, a stock count, an image, spec text, spec value ids
 * as one string and two BigDecimal prices.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class Goods implements Serializable {
    private BigDecimal appPrice0;
    private int colorId;
    private int commonId;
    private BigDecimal employeePrice;
    private int goodsId;
    private String goodsSpecString;
    /**
     * goodsStorage is an int defaulting to 0, so an unfilled value cannot be told apart from a
     * real zero here.
     */
    private int goodsStorage;
    private String imageSrc;
    /**
     * specValueIds is a single String; splitting it into ids is left to callers.
     */
    private String specValueIds;

    public BigDecimal getAppPrice0() {
        return appPrice0;
    }

    public int getColorId() {
        return colorId;
    }

    public int getCommonId() {
        return commonId;
    }

    public BigDecimal getEmployeePrice() {
        return employeePrice;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsSpecString() {
        return goodsSpecString;
    }

    public int getGoodsStorage() {
        return goodsStorage;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getSpecValueIds() {
        return specValueIds;
    }
}
