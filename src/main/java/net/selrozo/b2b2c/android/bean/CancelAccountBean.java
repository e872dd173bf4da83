/*
 * Holds two counts, refundindCount and progressingCount, as strings with plain accessors.
 */
package net.selrozo.b2b2c.android.bean;

public class CancelAccountBean {

    /**
     * refundindCount : 0
     * progressingCount : 0
     */

    private String refundindCount;
    /**
     * Both counts are strings, so callers must parse them before comparing. An absent value stays
     * null.
     */
    private String progressingCount;

    public String getProgressingCount() {
        return progressingCount;
    }

    public void setProgressingCount(String progressingCount) {
        this.progressingCount = progressingCount;
    }

    public String getRefundindCount() {
        return refundindCount;
    }

    public void setRefundindCount(String refundindCount) {
        this.refundindCount = refundindCount;
    }
}
