/*
 * Read-only cash record: a numeric cashId, a cashSn string, the amount as BigDecimal, an added
 * time as a plain string and a ready-made state text for display.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

public class WithDrawDeposit {
    private String addTime;
    private BigDecimal amount;
    private int cashId;
    private String cashSn;
    private String stateText;

    public String getAddTime() {
        return addTime;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public int getCashId() {
        return cashId;
    }

    public String getCashSn() {
        return cashSn;
    }

    public String getStateText() {
        return stateText;
    }
}
