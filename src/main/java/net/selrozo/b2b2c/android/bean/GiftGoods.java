/*
 * Holds one read-only int commonId, which defaults to 0.
 */
package net.selrozo.b2b2c.android.bean;

public class GiftGoods {
    private int commonId;

    public int getCommonId() {
        return commonId;
    }
}
