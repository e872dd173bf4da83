/*
 * Read-only holder for the promoter's commission data, filled by JsonUtil from the "commission"
 * entry of the info reply; the setting fragment prefills its form from it, and the withdraw screen
 * shows it and checks amounts against it.
 */
package net.selrozo.b2b2c.android.ui.promotion;

/**
 * 推广佣金：可提现余额、推广员身份信息和提现账户
 */
public class CommissionInfoBean {
    /**
     * Kept as text; the withdraw screen turns it into a BigDecimal to compare it with the entered
     * amount.
     */
    private String balance;
    private String trueName;
    private String mobile;
    private String idCard;
    /*
     * 提现账户类型：bank银行卡 alipay支付宝，未设置为空
     */
    private String accountType;
    private String accountName;
    private String accountNum;
    private String bankName;

    public String getBalance() {
        return balance;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdCard() {
        return idCard;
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
}
