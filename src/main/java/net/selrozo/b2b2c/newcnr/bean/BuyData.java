/*
 * Builds the nested buyData of an order: the phone number and name at the top, then a list of
 * stores, each with its own list of goods. Every level implements Serializable, which Java
 * serialization needs for every object in the tree, so the whole order can be serialized in one
 * piece. The int fields read 0 and the strings and lists read null until they are set.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The buyData of a recharge order: the phone to top up and one store with one goods.
 */
public class BuyData implements Serializable {

    /**
     * An int flag for whether the goods come from a cart; it is 0 unless set.
     */
    private int isCart;
    private String mobile;
    private String realName;
    /**
     * Shaped as a list even when it holds one store; it is null until setStoreList runs.
     */
    private List<StoreListBean> storeList;

    public int getIsCart() {
        return isCart;
    }

    public void setIsCart(int isCart) {
        this.isCart = isCart;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    public static class StoreListBean implements Serializable {
        private int storeId;
        /**
         * conformId and receiverMessage are kept per store, so each store in the list carries its
         * own values.
         */
        private String conformId;
        private String receiverMessage;
        /**
         * The goods bought from this store.
         */
        private List<GoodsListBean> goodsList;

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getConformId() {
            return conformId;
        }

        public void setConformId(String conformId) {
            this.conformId = conformId;
        }

        public String getReceiverMessage() {
            return receiverMessage;
        }

        public void setReceiverMessage(String receiverMessage) {
            this.receiverMessage = receiverMessage;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public static class GoodsListBean implements Serializable {
            /**
             * goodsId names the goods and cartId its cart entry; both are 0 when not set.
             */
            private int goodsId;
            private int cartId;
            /**
             * Quantity of this goods, 0 when not set.
             */
            private int buyNum;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getCartId() {
                return cartId;
            }

            public void setCartId(int cartId) {
                this.cartId = cartId;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

        }
    }
}
