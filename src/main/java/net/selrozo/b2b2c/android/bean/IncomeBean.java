package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * One income record of the shopkeeper (/member/income/list): what it was for, the amount and when.
 */
public class IncomeBean {
    private String description;
    private BigDecimal amount;
    private String addTime;

    public String getDescription() {
        return description;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAddTime() {
        return addTime;
    }
}
