/*
 * Wraps a list of goods entries, each a GoodsItemBean with id, name, image, sales, commission and
 * price fields. Prices and the commission rate use BigDecimal for exact decimals, while the sales
 * count and commission amount stay strings.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

public class NewGoodsBean {

    /**
     * Null until set; there is no empty-list default.
     */
    private List<GoodsItemBean> goodsCommonList;

    public List<GoodsItemBean> getGoodsCommonList() {
        return goodsCommonList;
    }

    public void setGoodsCommonList(List<GoodsItemBean> goodsCommonList) {
        this.goodsCommonList = goodsCommonList;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing NewGoodsBean
     * and must be created through one.
     */
    public class GoodsItemBean{

        /**
         * commonId, goodsModal and promotionType are ints and read 0 when absent.
         */
        private int commonId;
        private String goodsName;
        private String imageSrc;
        /**
         * The BigDecimal fields are null until set. Compare them with compareTo, because equals
         * also weighs scale, so 30.0 and 30.00 are not equal.
         */
        private BigDecimal appPrice0;
        /**
         * goodsSaleNum and appCommission are strings and must be parsed before any arithmetic.
         */
        private String goodsSaleNum;
        private String appCommission;
        private int goodsModal;
        private int promotionType;
        private String jingle;

        /**
         * commissionRate and appPriceMin follow the same null-until-set rule as appPrice0.
         */
        private BigDecimal commissionRate;
        private BigDecimal appPriceMin;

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

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        /**
         * Returned as stored; null means the price was never set.
         */
        public BigDecimal getAppPrice0() {
            return appPrice0;
        }

        public void setAppPrice0(BigDecimal appPrice0) {
            this.appPrice0 = appPrice0;
        }

        public String getGoodsSaleNum() {
            return goodsSaleNum;
        }

        public void setGoodsSaleNum(String goodsSaleNum) {
            this.goodsSaleNum = goodsSaleNum;
        }

        /**
         * Returns commission text as is, with no default for null.
         */
        public String getAppCommission() {
            return appCommission;
        }

        public void setAppCommission(String appCommission) {
            this.appCommission = appCommission;
        }

        public int getGoodsModal() {
            return goodsModal;
        }

        public void setGoodsModal(int goodsModal) {
            this.goodsModal = goodsModal;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public String getJingle() {
            return jingle;
        }

        public void setJingle(String jingle) {
            this.jingle = jingle;
        }

        public BigDecimal getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(BigDecimal commissionRate) {
            this.commissionRate = commissionRate;
        }

        public BigDecimal getAppPriceMin() {
            return appPriceMin;
        }

        public void setAppPriceMin(BigDecimal appPriceMin) {
            this.appPriceMin = appPriceMin;
        }

    }
}
