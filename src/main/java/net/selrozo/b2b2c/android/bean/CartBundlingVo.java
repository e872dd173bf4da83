/*
 * Three-level read-only tree. The outer object holds a quantity, a BigDecimal amount and a list of
 * BuyBundlingItemVoListBean items; each item holds a price, id, strings and a list of
 * GiftVoListBean entries with a count and two strings. The nested classes are static, so each
 * level can be created without an enclosing instance, and every list getter hands back the stored
 * list itself.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

public class CartBundlingVo {
    private List<BuyBundlingItemVoListBean> buyBundlingItemVoList;
    private int buyNum;
    /**
     * itemAmount is kept separately from the item prices; nothing here sums appPrice0 across items
     * or multiplies it by buyNum.
     */
    private BigDecimal itemAmount;

    public List<BuyBundlingItemVoListBean> getBuyBundlingItemVoList() {
        return buyBundlingItemVoList;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public BigDecimal getItemAmount() {
        return itemAmount;
    }

    public static class BuyBundlingItemVoListBean {
        private BigDecimal appPrice0;
        private int commonId;
        private List<GiftVoListBean> giftVoList;
        private String goodsFullSpecs;
        private String goodsName;
        private String imageSrc;
        private String unitName;

        public BigDecimal getAppPrice0() {
            return appPrice0;
        }

        public int getCommonId() {
            return commonId;
        }

        public List<GiftVoListBean> getGiftVoList() {
            return giftVoList;
        }

        public String getGoodsFullSpecs() {
            return goodsFullSpecs;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public String getUnitName() {
            return unitName;
        }

        public static class GiftVoListBean {
            /**
             * giftNum is a plain int that reads 0 until filled.
             */
            private int giftNum;
            private String goodsFullSpecs;
            private String goodsName;

            public int getGiftNum() {
                return giftNum;
            }

            public String getGoodsFullSpecs() {
                return goodsFullSpecs;
            }

            public String getGoodsName() {
                return goodsName;
            }
        }
    }
}
