/*
 * Pairs a coupon activity with an int that marks whether the member has received it. The nested
 * SearchCouponActivityVo holds the coupon price as BigDecimal, and the limit text, search number,
 * usage range text and start and end times as strings.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

public class MemberReceiveVo {
    private int memberIsReceive;
    private SearchCouponActivityVo searchCouponActivityVo;

    public int getMemberIsReceive() {
        return memberIsReceive;
    }

    /**
     * The only setter in this file, so the received state can change in place without rebuilding
     * the activity.
     */
    public void setMemberIsReceive(int memberIsReceive) {
        this.memberIsReceive = memberIsReceive;
    }

    public SearchCouponActivityVo getSearchCouponActivityVo() {
        return searchCouponActivityVo;
    }

    public static class SearchCouponActivityVo {
        private BigDecimal couponPrice;
        private String limitAmountText;
        private String searchSn;
        /**
         * Start and end times are strings, so ordering or comparing them is up to the caller.
         */
        private String useEndTime;
        private String useGoodsRangeExplain;
        private String useStartTime;

        public BigDecimal getCouponPrice() {
            return couponPrice;
        }

        public String getLimitAmountText() {
            return limitAmountText;
        }

        public String getSearchSn() {
            return searchSn;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public String getUseGoodsRangeExplain() {
            return useGoodsRangeExplain;
        }

        public String getUseStartTime() {
            return useStartTime;
        }
    }
}
