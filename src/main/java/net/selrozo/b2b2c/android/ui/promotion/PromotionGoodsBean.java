/*
 * Read-only holder for a promotable product; the promotion list shows its name, price, commission
 * rate and sales count, and toggles selection by commonId.
 */
package net.selrozo.b2b2c.android.ui.promotion;

/**
 * 可推广的商品（也是选品库里的商品）
 */
public class PromotionGoodsBean {
    /**
     * Key for selection and for the ids sent when goods are added to a repo.
     */
    private int commonId;
    private String goodsName;
    private String goodsPrice;
    /*
     * 佣金比例（百分数）
     */
    private int commissionRate;
    private int goodsSaleNum;

    public int getCommonId() {
        return commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public int getCommissionRate() {
        return commissionRate;
    }

    public int getGoodsSaleNum() {
        return goodsSaleNum;
    }
}
