package net.selrozo.b2b2c.android.ui.mine.bean;

import java.math.BigDecimal;

/**
 * One withdrawal request: number, amount, the bank account it goes to, when it was asked for,
 * checked and paid, and its state (0 waiting, 1 paid, 2 refused).
 */
public class PredepositCashBean {

    private int cashId;
    private String cashSn;
    private BigDecimal amount;
    private String bankName;
    private String bankAccount;
    private String bankUser;
    private String addTime;
    private String checkTime;
    private String paymentTime;
    private int state;
    private String stateText;

    public int getCashId() {
        return cashId;
    }

    public String getCashSn() {
        return cashSn;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankUser() {
        return bankUser;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public int getState() {
        return state;
    }

    public String getStateText() {
        return stateText;
    }
}
