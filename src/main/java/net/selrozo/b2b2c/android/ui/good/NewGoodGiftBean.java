/*
 * A read-only holder for a show flag stored as a String and a list of gift goods. Each gift good
 * is a nested read-only record that has its own id, price and share link.
 */
package net.selrozo.b2b2c.android.ui.good;

import java.math.BigDecimal;
import java.util.List;

/**
 * The gift goods offered to a new member ("1" in isShow shows the gift part) and their list.
 */
public class NewGoodGiftBean {
    /**
     * Kept as a String, so checks compare it with "1" rather than with an int.
     */
    private String isShow;
    /**
     * No default list is created here, so the field stays null unless something fills it in.
     */
    private List<GiftGoodListBean> giftGoodList;

    public String getIsShow() {
        return isShow;
    }

    public List<GiftGoodListBean> getGiftGoodList() {
        return giftGoodList;
    }

    /**
     * Declared static, so an instance does not need an enclosing NewGoodGiftBean.
     */
    public static class GiftGoodListBean {
        private int commonId;
        private String goodsName;
        private String goodsImageSrc;
        private BigDecimal goodsPrice;
        private String jingle;
        private String shareUrl;

        public int getCommonId() {
            return commonId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImageSrc() {
            return goodsImageSrc;
        }

        public BigDecimal getGoodsPrice() {
            return goodsPrice;
        }

        public String getJingle() {
            return jingle;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
