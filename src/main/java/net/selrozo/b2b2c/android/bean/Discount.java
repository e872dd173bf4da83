/*
 * Read-only discount description with a store id and five strings. Rate and times are strings, so
 * any numeric or date use needs parsing first, for example new BigDecimal(rate) before arithmetic.
 */
package net.selrozo.b2b2c.android.bean;

public class Discount {
    private String discountExplain;
    private String discountRate;
    private String discountTitleFinal;
    private String endTime;
    private String startTime;
    private int storeId;

    public String getDiscountExplain() {
        return discountExplain;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getDiscountTitleFinal() {
        return discountTitleFinal;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStoreId() {
        return storeId;
    }
}
