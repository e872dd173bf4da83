/*
 * Holds two separate lists for one screen. couponList entries wrap a CouponBean with its usability
 * flag, and voucherList entries carry their own id, title, price and state. The lists are never
 * merged or cross-checked here, and either may be null when not set. All nested classes are plain
 * holders, so any text, price or time comes back as the string that was set.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;
import java.util.List;

public class VoucherBean implements Serializable {

    private List<CouponListBean> couponList;
    private List<VoucherListBean> voucherList;

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public List<VoucherListBean> getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(List<VoucherListBean> voucherList) {
        this.voucherList = voucherList;
    }

    public static class CouponListBean implements Serializable {
        /**
         * A real boolean, false until set. Compare it with VoucherListBean.useEnable, which is
         * kept as a String.
         */
        private boolean couponIsAble;
        /**
         * A text field beside the coupon. Its value is stored and returned untouched, with no link
         * to whether coupon is null.
         */
        private String empty;
        /**
         * May be null when never set, so check it for null before calling its getters.
         */
        private CouponBean coupon;

        public boolean isCouponIsAble() {
            return couponIsAble;
        }

        public void setCouponIsAble(boolean couponIsAble) {
            this.couponIsAble = couponIsAble;
        }

        public String getEmpty() {
            return empty;
        }

        public void setEmpty(String empty) {
            this.empty = empty;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        /**
         * One coupon's id, couponPrice, limitText, useGoodsRangeText and time, all strings.
         * couponPrice needs parsing before any arithmetic.
         */
        public static class CouponBean implements Serializable {
            private String couponId;
            private String couponPrice;
            private String limitText;
            private String useGoodsRangeText;
            private String time;

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getLimitText() {
                return limitText;
            }

            public void setLimitText(String limitText) {
                this.limitText = limitText;
            }

            public String getUseGoodsRangeText() {
                return useGoodsRangeText;
            }

            public void setUseGoodsRangeText(String useGoodsRangeText) {
                this.useGoodsRangeText = useGoodsRangeText;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

        }
    }

    /**
     * One voucher entry. It flattens what coupons split in two: price sits beside the flags
     * instead of inside a nested bean.
     */
    public static class VoucherListBean implements Serializable {
        private String voucherId;
        private String voucherTitle;
        /**
         * Named price here but couponPrice in CouponBean, so code handling both lists must read
         * each through its own getter.
         */
        private String price;
        private String limitText;
        private String time;
        /**
         * A String, so test it with equals against the expected text rather than treating it as a
         * boolean. It is null when unset.
         */
        private String useEnable;
        private String empty;

        public String getVoucherId() {
            return voucherId;
        }

        public void setVoucherId(String voucherId) {
            this.voucherId = voucherId;
        }

        public String getVoucherTitle() {
            return voucherTitle;
        }

        public void setVoucherTitle(String voucherTitle) {
            this.voucherTitle = voucherTitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLimitText() {
            return limitText;
        }

        public void setLimitText(String limitText) {
            this.limitText = limitText;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUseEnable() {
            return useEnable;
        }

        public void setUseEnable(String useEnable) {
            this.useEnable = useEnable;
        }

        public String getEmpty() {
            return empty;
        }

        public void setEmpty(String empty) {
            this.empty = empty;
        }

    }
}
