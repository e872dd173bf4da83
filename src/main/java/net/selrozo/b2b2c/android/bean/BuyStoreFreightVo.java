/*
 * Read-only pair of a store id and a BigDecimal freight amount that is null until filled.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

public class BuyStoreFreightVo {
    private int storeId;
    private BigDecimal freightAmount;

    public int getStoreId() {
        return storeId;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }
}
