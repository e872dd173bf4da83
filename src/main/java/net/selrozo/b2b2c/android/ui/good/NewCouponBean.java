/*
 * Holds one coupon entry in fields that are read through getters. memberIsReceive is the only
 * field with a setter, so it is the one value callers can change after the object is built. The
 * price amounts are BigDecimal, but limitAmount is a String, so any code that compares it with
 * money has to parse it first.
 */
package net.selrozo.b2b2c.android.ui.good;

import java.math.BigDecimal;

/**
 * A coupon offered on a goods detail: a platform coupon activity (activityId, couponPrice,
 * validDays) or a store voucher template (templateId, templatePrice, storeId).
 */
public class NewCouponBean {
    private String activityId;
    /**
     * BigDecimal keeps amounts such as 10.00 exact when they are shown or compared.
     */
    private BigDecimal couponPrice;
    private String limitAmount;
    private String limitAmountText;
    private int memberIsReceive;
    /**
     * The ids are primitive ints, so an absent value reads as 0 rather than null.
     */
    private int storeId;
    private int templateId;
    private BigDecimal templatePrice;
    private String templateTitle;
    private String useStartTime;
    private String useEndTime;
    private int validDays;

    public String getActivityId() {
        return activityId;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public String getLimitAmountText() {
        return limitAmountText;
    }

    public int getMemberIsReceive() {
        return memberIsReceive;
    }

    public void setMemberIsReceive(int memberIsReceive) {
        this.memberIsReceive = memberIsReceive;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public BigDecimal getTemplatePrice() {
        return templatePrice;
    }

    public String getTemplateTitle() {
        return templateTitle;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public int getValidDays() {
        return validDays;
    }
}
