/*
 * Holds one refund record in nine private fields that are read only through getters. No code in
 * the class assigns them, so each getter returns null, or 0 for refundState, until the fields are
 * filled from outside the class.
 */
package net.selrozo.b2b2c.android.base;

import java.io.Serializable;
import java.math.BigDecimal;

public class VirtualRefundBean implements Serializable {
    private String addTime;
    private String adminContent;
    private String adminTime;
    private String buyerContent;
    private String goodsName;
    /**
     * Both amounts are BigDecimal, so compare them with compareTo. equals also compares scale,
     * which makes 1.0 and 1.00 unequal.
     */
    private BigDecimal predepositAmount;
    private BigDecimal refundAmount;
    private int refundState;
    private String refundStateName;

    public String getAddTime() {
        return addTime;
    }

    public String getAdminContent() {
        return adminContent;
    }

    public String getAdminTime() {
        return adminTime;
    }

    public String getBuyerContent() {
        return buyerContent;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public BigDecimal getPredepositAmount() {
        return predepositAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public int getRefundState() {
        return refundState;
    }

    public String getRefundStateName() {
        return refundStateName;
    }
}
