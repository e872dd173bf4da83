/*
 * Mutable holder that callers fill through setters for chainId, takeId, receiverMessage,
 * storeMoneyAll and the invoice flag. The three invoice strings are read-only and stay null unless
 * set from outside.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

public class BuyChainStepPrice {
    private int chainId;
    private boolean invoice;
    private String invoiceCode;
    private String invoiceContent;
    private String invoiceTitle;
    private String receiverMessage;
    /**
     * storeMoneyAll is null until setStoreMoneyAll runs. The setter keeps the reference it is
     * given, and because BigDecimal is immutable, later arithmetic by the caller cannot change the
     * stored value.
     */
    private BigDecimal storeMoneyAll;
    private int takeId;

    public int getChainId() {
        return chainId;
    }

    /**
     * The setter takes any int with no range check; the id defaults to 0.
     */
    public void setChainId(int chainId) {
        this.chainId = chainId;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public BigDecimal getStoreMoneyAll() {
        return storeMoneyAll;
    }

    public void setStoreMoneyAll(BigDecimal storeMoneyAll) {
        this.storeMoneyAll = storeMoneyAll;
    }

    public int getTakeId() {
        return takeId;
    }

    public void setTakeId(int takeId) {
        this.takeId = takeId;
    }
}
