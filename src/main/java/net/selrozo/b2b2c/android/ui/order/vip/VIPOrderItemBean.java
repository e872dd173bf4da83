/*
 * Read-only holder for one goods line of an order: the buyer, the order time and state texts, the
 * goods shown, and the commission on it. The class has getters only, so its values are filled in
 * by whatever builds it from data, not by callers. Money values are BigDecimal so they keep exact
 * decimals. It is Serializable, so it can be put into an Intent or Bundle.
 */
package net.selrozo.b2b2c.android.ui.order.vip;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One goods of an order bought through the member's shop: the buyer, order time and state, the
 * goods and the commission earned on it.
 */
public class VIPOrderItemBean implements Serializable {
    private String distributorName;
    private String ordersCreateTimeStr;
    private String distributionOrdersTypeText;
    private String ordersStateText;
    private String imageSrc;
    private String goodsName;
    private String goodsFullSpecs;
    private BigDecimal goodsPrice;
    /**
     * A primitive, so it reads 0 rather than null when the value is never set.
     */
    private int buyNum;
    private String storeName;
    /**
     * Like the other BigDecimal fields, this stays null when never set, so any code that formats
     * it must handle null.
     */
    private BigDecimal goodsPayAmount;
    private BigDecimal commissionRate;
    private BigDecimal commission;

    public String getDistributorName() {
        return distributorName;
    }

    public String getOrdersCreateTimeStr() {
        return ordersCreateTimeStr;
    }

    public String getDistributionOrdersTypeText() {
        return distributionOrdersTypeText;
    }

    public String getOrdersStateText() {
        return ordersStateText;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsFullSpecs() {
        return goodsFullSpecs;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getStoreName() {
        return storeName;
    }

    public BigDecimal getGoodsPayAmount() {
        return goodsPayAmount;
    }

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public BigDecimal getCommission() {
        return commission;
    }
}
