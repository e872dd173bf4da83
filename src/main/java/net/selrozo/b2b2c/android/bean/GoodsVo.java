/*
 * Serializable, read-only listing summary: a BigDecimal minimum price, ids, a sale count, rate and
 * time strings, store name, and several int flags.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GoodsVo implements Serializable {
    /**
     * appPriceMin is null until filled. Format it with toPlainString to avoid exponent notation
     * such as 1E+2 from toString.
     */
    private BigDecimal appPriceMin;
    private int appUsable;
    private int commonId;
    private String createTime;
    private int goodsModal;
    private String goodsName;
    /**
     * goodsRate and createTime are strings, so sorting or arithmetic on them needs parsing first.
     */
    private String goodsRate;
    private int goodsSaleNum;
    private String imageSrc;
    /**
     * isGift, isOwnShop, appUsable and goodsModal are ints rather than booleans; their codes are
     * not defined here, and all default to 0.
     */
    private int isGift;
    private int isOwnShop;
    private String jingle;
    private int promotionType;
    private String promotionTypeText;
    private int storeId;
    private String storeName;
    private String unitName;

    public BigDecimal getAppPriceMin() {
        return appPriceMin;
    }

    public int getAppUsable() {
        return appUsable;
    }

    public int getCommonId() {
        return commonId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGoodsModal() {
        return goodsModal;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsRate() {
        return goodsRate;
    }

    public int getGoodsSaleNum() {
        return goodsSaleNum;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public int getIsGift() {
        return isGift;
    }

    public int getIsOwnShop() {
        return isOwnShop;
    }

    public String getJingle() {
        return jingle;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public String getPromotionTypeText() {
        return promotionTypeText;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUnitName() {
        return unitName;
    }
}
