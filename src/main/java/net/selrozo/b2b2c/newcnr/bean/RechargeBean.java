/*
 * Holds one store's goods as a data-only tree: a RechargeBean wraps a GoodsDetailBean, which names
 * the store and lists GoodsListBean entries, each a goods id with its spec values and appPrice0.
 * No method checks or converts anything, so every field reads back exactly as it was set, and is
 * null when never set.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;
import java.util.List;

public class RechargeBean implements Serializable {

    private GoodsDetailBean goodsDetail;

    public GoodsDetailBean getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetailBean goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * Store-level part of the tree. storeId is a String here, so compare it as text, not as a
     * number.
     */
    public static class GoodsDetailBean implements Serializable {
        private String storeId;
        private String storeName;
        private List<GoodsListBean> goodsList;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * One goods entry. The price and both spec fields stay strings, so any arithmetic on
         * appPrice0 needs the caller to parse it and to handle null or non-numeric text.
         */
        public static class GoodsListBean implements Serializable {
            private String goodsId;
            private String goodsSpecs;
            private String goodsSpecString;
            private String appPrice0;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsSpecs() {
                return goodsSpecs;
            }

            public void setGoodsSpecs(String goodsSpecs) {
                this.goodsSpecs = goodsSpecs;
            }

            public String getGoodsSpecString() {
                return goodsSpecString;
            }

            public void setGoodsSpecString(String goodsSpecString) {
                this.goodsSpecString = goodsSpecString;
            }

            public String getAppPrice0() {
                return appPrice0;
            }

            public void setAppPrice0(String appPrice0) {
                this.appPrice0 = appPrice0;
            }

        }
    }
}
