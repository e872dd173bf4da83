package net.selrozo.b2b2c.android.ui.shopkeeper;

import java.util.List;

/**
 * One goods of the shopkeeper's store: the goods, its lowest app price, the commission rate in
 * percent, whether it is on sale (goodsStatus 1) and its promotion labels.
 */
public class DistributorGoodsListBean {

    private int distributorGoodsId;
    private int commonId;
    private String goodsName;
    private String jingle;
    private String imageSrc;
    private double appPriceMin;
    private int commissionRate;
    private int goodsStatus;
    private List<String> promotionLabel;

    public int getDistributorGoodsId() {
        return distributorGoodsId;
    }

    public int getCommonId() {
        return commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getJingle() {
        return jingle;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public double getAppPriceMin() {
        return appPriceMin;
    }

    public int getCommissionRate() {
        return commissionRate;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public List<String> getPromotionLabel() {
        return promotionLabel;
    }
}
