/*
 * Carries one page of store vouchers: a PageEntity for paging and a list of VoucherListBean
 * entries. Each voucher keeps its fields as strings and builds its validity label as the coupon
 * bean does, turning dashes into dots and joining start and end with a separator. Price and store
 * name fall back to a dash when null, so views can bind them without null checks.
 */
package net.selrozo.b2b2c.android.ui.mine.bean;

import android.text.TextUtils;

import java.util.List;

import net.selrozo.b2b2c.android.ui.tag.bean.PageEntity;

public class StoreVouchersBean {

    private PageEntity pageEntity;
    /**
     * Stays null until it is set, so callers that loop over it must check for null first.
     */
    private List<VoucherListBean> voucherList;

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

    public List<VoucherListBean> getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(List<VoucherListBean> voucherList) {
        this.voucherList = voucherList;
    }


    public static class VoucherListBean {

        private String limitAmountText;
        private String voucherCurrentStateSign;
        private String endTime;
        private String startTime;
        private String empty;
        private String price;
        private StoreBean store;
        private String storeName;


        public String getStartTime() {
            return startTime;
        }

        /**
         * A null or empty start time gives an empty string. Otherwise every dash is replaced by a
         * dot, so "a-b-c" is shown as "a.b.c".
         */
        public String getStartTimeCopy() {
            if (TextUtils.isEmpty(startTime)) {
                return "";
            }
            if (startTime.contains("-")) {
                return startTime.replaceAll("-", ".");
            } else {
                return startTime;
            }
        }


        public String getTime() {
            // An empty side still leaves the separator; a missing end time gives the start text
            // followed by the separator.
            return getStartTimeCopy() + " 至 " + getEndTimeCopy();
        }

        public String getEndTimeCopy() {
            // Applies the same empty check and dash replacement as getStartTimeCopy, for the end
            // time.
            if (TextUtils.isEmpty(endTime)) {
                return "";
            }
            if (endTime.contains("-")) {
                return endTime.replaceAll("-", ".");
            } else {
                return endTime;
            }
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }


        public String getLimitAmountText() {
            return limitAmountText;
        }

        public void setLimitAmountText(String limitAmountText) {
            this.limitAmountText = limitAmountText;
        }

        public String getPrice() {
            // Only null maps to a dash; an empty string is returned unchanged.
            if (price == null) {
                return "-";
            } else {
                return price;
            }
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public String getVoucherCurrentStateSign() {
            return voucherCurrentStateSign;
        }

        public void setVoucherCurrentStateSign(String voucherCurrentStateSign) {
            this.voucherCurrentStateSign = voucherCurrentStateSign;
        }

        public String getEmpty() {
            return empty;
        }

        public void setEmpty(String empty) {
            this.empty = empty;
        }

        /**
         * This field is separate from the nested store's name and returns null when unset, unlike
         * StoreBean.getStoreName.
         */
        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * Being an inner, non-static class, an instance can only be created through an enclosing
         * VoucherListBean.
         */
        public class StoreBean {

            private String storeId;
            private String storeName;

            public String getStoreName() {
                // Uses the same null-to-dash fallback as the voucher price.
                if (storeName == null) {
                    return "-";
                } else {
                    return storeName;
                }
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }
        }
    }


}
