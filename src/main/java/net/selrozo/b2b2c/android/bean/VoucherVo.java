/*
 * Read-only voucher data: an id and title, price and limit amount as BigDecimal, and start and end
 * times kept as unparsed strings.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

public class VoucherVo {
    private String endTime;
    private BigDecimal limitAmount;
    private BigDecimal price;
    private String startTime;
    /**
     * A primitive int, so an absent id reads as 0 rather than null.
     */
    private int voucherId;
    private String voucherTitle;

    public String getEndTime() {
        return endTime;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public String getVoucherTitle() {
        return voucherTitle;
    }
}
