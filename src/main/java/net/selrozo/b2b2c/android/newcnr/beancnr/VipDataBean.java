/*
 * Holds a member account summary as an int code plus a DatasBean of balances, counts and profile
 * strings. Accessors only store and return values, so nothing is computed or checked. Counts are
 * primitive longs that read 0 when unset, and amounts are BigDecimals that read null.
 */
package net.selrozo.b2b2c.android.newcnr.beancnr;

import java.math.BigDecimal;

/**
 * Envelope with the same shape as the other response beans: an int code defaulting to 0 and a
 * payload that is null until set.
 */
public class VipDataBean {

    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Amounts are BigDecimal, so equals also compares scale. Use compareTo to test for zero,
         * e.g. new BigDecimal("0.00").compareTo(BigDecimal.ZERO) == 0.
         */
        private BigDecimal predepositAvailable;
        private String avatarUrl;
        /**
         * Primitive long counts default to 0, so a missing count shows as 0 rather than null.
         */
        private long visitorCount;
        private String memberName;
        private long inviteNumber;
        private BigDecimal commissionTotal;
        private BigDecimal distributionOrdersSale;
        /**
         * Stored independently of commissionTotal. Nothing here subtracts one from the other or
         * checks that it stays below the total.
         */
        private BigDecimal unpayCommissionTotal;

        public BigDecimal getPredepositAvailable() {
            return predepositAvailable;
        }

        public void setPredepositAvailable(BigDecimal predepositAvailable) {
            this.predepositAvailable = predepositAvailable;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public long getVisitorCount() {
            return visitorCount;
        }

        public void setVisitorCount(long visitorCount) {
            this.visitorCount = visitorCount;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public long getInviteNumber() {
            return inviteNumber;
        }

        public void setInviteNumber(long inviteNumber) {
            this.inviteNumber = inviteNumber;
        }

        public BigDecimal getCommissionTotal() {
            return commissionTotal;
        }

        public void setCommissionTotal(BigDecimal commissionTotal) {
            this.commissionTotal = commissionTotal;
        }

        public BigDecimal getDistributionOrdersSale() {
            return distributionOrdersSale;
        }

        public void setDistributionOrdersSale(BigDecimal distributionOrdersSale) {
            this.distributionOrdersSale = distributionOrdersSale;
        }

        public BigDecimal getUnpayCommissionTotal() {
            return unpayCommissionTotal;
        }

        public void setUnpayCommissionTotal(BigDecimal unpayCommissionTotal) {
            this.unpayCommissionTotal = unpayCommissionTotal;
        }
    }
}
