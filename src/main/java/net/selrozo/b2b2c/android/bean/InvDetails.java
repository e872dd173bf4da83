/*
 * Holds one order's invoice record as strings. Most getters return the stored value untouched. The
 * title, code and mail getters map null or the "-1" marker to a display value, so those three
 * never return "-1".
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 发票详细信息
 */

public class InvDetails {
    /**
     * ordersSn :
     * createTime :
     * isInvoice :0
     * *
     * invoiceTitle : -1  抬头
     * invoiceCode ： 发票识别码
     * invoiceMail ： 电子发票接收邮箱
     * isPaperInvoice :是否开具纸质发票 0否 1是
     */
    private String ordersSn, isInvoice, createTime, invoiceTitle, invoiceCode, invoiceMail, isPaperInvoice,
    invoicePdf,invoiceNotice,invoiceCopywriting,crossBorderInvoiceNotice;

    /**
     * This getter and the other notice and copywriting getters return the raw string, which is
     * null when the field was never set.
     */
    public String getCrossBorderInvoiceNotice() {
        return crossBorderInvoiceNotice;
    }

    public void setCrossBorderInvoiceNotice(String crossBorderInvoiceNotice) {
        this.crossBorderInvoiceNotice = crossBorderInvoiceNotice;
    }

    public String getInvoiceCopywriting() {
        return invoiceCopywriting;
    }

    public void setInvoiceCopywriting(String invoiceCopywriting) {
        this.invoiceCopywriting = invoiceCopywriting;
    }

    public String getInvoiceNotice() {
        return invoiceNotice;
    }

    public void setInvoiceNotice(String invoiceNotice) {
        this.invoiceNotice = invoiceNotice;
    }

    /**
     * Returns the stored PDF string with no default, so check it for null or empty before use.
     */
    public String getInvoicePdf() {
        return invoicePdf;
    }

    public void setInvoicePdf(String invoicePdf) {
        this.invoicePdf = invoicePdf;
    }

    public String getOrdersSn() {
        return ordersSn;
    }

    public void setOrdersSn(String ordersSn) {
        this.ordersSn = ordersSn;
    }

    /**
     * isInvoice stays a string flag, so callers compare its text rather than a number.
     */
    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Null and "-1" both yield "个人", so a missing title and the marker display the same. Any other
     * value, including "", is returned as is.
     */
    public String getInvoiceTitle() {
        if (invoiceTitle == null||"-1".equals(invoiceTitle))
            return "个人";
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    /**
     * Null or "-1" yield "", so the code can be shown directly without a null check.
     */
    public String getInvoiceCode() {
        if (invoiceCode == null||"-1".equals(invoiceCode))
            return "";
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    /**
     * Same mapping as the code getter: null or "-1" become "", and other text passes through.
     */
    public String getInvoiceMail() {
        if (invoiceMail == null||"-1".equals(invoiceMail))
            return "";
        return invoiceMail;
    }

    public void setInvoiceMail(String invoiceMail) {
        this.invoiceMail = invoiceMail;
    }

    /**
     * Returned raw, so it is null when unset.
     */
    public String getIsPaperInvoice() {
        return isPaperInvoice;
    }

    public void setIsPaperInvoice(String isPaperInvoice) {
        this.isPaperInvoice = isPaperInvoice;
    }
}
