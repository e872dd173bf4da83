/*
 * Serializable, read-only pair of a BigDecimal down payment and an int goods id; the amount is
 * null until filled.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BookBean implements Serializable {
    private BigDecimal downPayment;
    private int goodsId;

    public BigDecimal getDownPayment() {
        return downPayment;
    }

    public int getGoodsId() {
        return goodsId;
    }
}
