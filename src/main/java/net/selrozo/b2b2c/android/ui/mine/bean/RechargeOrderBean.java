package net.selrozo.b2b2c.android.ui.mine.bean;

import java.math.BigDecimal;

/**
 * One recharge order of the member: its id and number, the amount, when it was made and its
 * state.
 */
public class RechargeOrderBean {

    private int ordersId;
    private String ordersSn;
    private BigDecimal ordersAmount;
    private String createTime;
    private String ordersStateName;

    public int getOrdersId() {
        return ordersId;
    }

    public String getOrdersSn() {
        return ordersSn;
    }

    public BigDecimal getOrdersAmount() {
        return ordersAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrdersStateName() {
        return ordersStateName;
    }
}
