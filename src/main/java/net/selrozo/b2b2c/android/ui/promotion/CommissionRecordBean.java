/*
 * Read-only holder for one commission entry or one withdrawal record; it has no setters, so its
 * fields are filled only by JSON deserialization and read through the getters.
 */
package net.selrozo.b2b2c.android.ui.promotion;

/**
 * 一条佣金明细，或一条提现记录（cashId、cashSn、state等）
 */
public class CommissionRecordBean {
    /**
     * Only integer field; every other value, including the amount and the times, is kept as the
     * text received.
     */
    private int cashId;
    private String cashSn;
    private String description;
    private String amount;
    private String addTime;
    private String accountType;
    private String accountName;
    private String accountNum;
    private String bankName;
    private String stateText;
    private String payTime;

    public int getCashId() {
        return cashId;
    }

    public String getCashSn() {
        return cashSn;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getStateText() {
        return stateText;
    }

    public String getPayTime() {
        return payTime;
    }
}
