/*
 * Describes one voucher entry as a Serializable value object; amounts and times are held as
 * strings exactly as set, and nothing here parses or validates them.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

public class StoreVoucherItemBean implements Serializable{

    private String limitAmountText;
    /**
     * Start and end are independent strings; the class does not check that start comes before end.
     */
    private String useStartTime;
    private String useEndTime;
    /**
     * Price is kept as text, so any sum or comparison needs the caller to parse it first.
     */
    private String templatePrice;
    private int templateId;
    /**
     * Int flag stored as given, defaulting to 0 until set.
     */
    private int memberIsReceive;

    public String getLimitAmountText() {
        return limitAmountText;
    }

    public void setLimitAmountText(String limitAmountText) {
        this.limitAmountText = limitAmountText;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getTemplatePrice() {
        return templatePrice;
    }

    public void setTemplatePrice(String templatePrice) {
        this.templatePrice = templatePrice;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getMemberIsReceive() {
        return memberIsReceive;
    }

    public void setMemberIsReceive(int memberIsReceive) {
        this.memberIsReceive = memberIsReceive;
    }
}
