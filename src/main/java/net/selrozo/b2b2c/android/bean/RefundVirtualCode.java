/*
 * Holds one virtual code as a formatted string, read through its only getter.
 */
package net.selrozo.b2b2c.android.bean;

public class RefundVirtualCode {
    private String goodsCodeFormat;

    public String getGoodsCodeFormat() {
        return goodsCodeFormat;
    }
}
