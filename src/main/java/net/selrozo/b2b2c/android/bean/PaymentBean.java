/*
 * Describes a payment: pay id, goods id, pay and predeposit amounts as BigDecimal, a shop amount
 * kept as a string, flags for predeposit and happy gold use, and the list of payment methods.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

public class PaymentBean {
    /**
     * allowPredeposit is an int while allowUseHappyGold is a boolean, so the two permissions are
     * tested in different ways.
     */
    private int allowPredeposit;
    private boolean allowUseHappyGold;
    private String goodsId;
    private BigDecimal payAmount;
    private int payId;
    private List<PaymentListItem> paymentList;
    private BigDecimal predepositAmount;
    private String shopAmount;

    public int getAllowPredeposit() {
        return allowPredeposit;
    }

    public boolean isAllowUseHappyGold() {
        return allowUseHappyGold;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public int getPayId() {
        return payId;
    }

    public List<PaymentListItem> getPaymentList() {
        return paymentList;
    }

    public BigDecimal getPredepositAmount() {
        return predepositAmount;
    }

    public String getShopAmount() {
        return shopAmount;
    }
}
