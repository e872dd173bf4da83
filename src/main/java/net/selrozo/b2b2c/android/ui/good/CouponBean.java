package net.selrozo.b2b2c.android.ui.good;

import java.math.BigDecimal;

/**
 * A store coupon template offered on a goods: its title, value, threshold text, validity and
 * whether the member has taken it (memberIsReceive 1).
 */
public class CouponBean {
    private int templateId;
    private String templateTitle;
    private BigDecimal templatePrice;
    private String limitAmountText;
    private String useStartTime;
    private String useEndTime;
    private int memberIsReceive;

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateTitle() {
        return templateTitle;
    }

    public BigDecimal getTemplatePrice() {
        return templatePrice;
    }

    public String getLimitAmountText() {
        return limitAmountText;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public int getMemberIsReceive() {
        return memberIsReceive;
    }

    public void setMemberIsReceive(int memberIsReceive) {
        this.memberIsReceive = memberIsReceive;
    }
}
