/*
 * Pairs a goods count and a storeId with a nested Store object that carries its own storeId, name,
 * avatar address and collect count.
 */
package net.selrozo.b2b2c.android.bean;

public class MemberFavStore {
    private int goodsCommonCount;
    private Store store;
    private int storeId;

    public int getGoodsCommonCount() {
        return goodsCommonCount;
    }

    public Store getStore() {
        return store;
    }

    public int getStoreId() {
        return storeId;
    }

    public static class Store {
        private String storeAvatarUrl;
        private int storeCollect;
        /**
         * storeId appears both here and on the outer object; nothing links the two, so either may
         * be read.
         */
        private int storeId;
        private String storeName;

        public String getStoreAvatarUrl() {
            return storeAvatarUrl;
        }

        public int getStoreCollect() {
            return storeCollect;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}
