/*
 * One virtual code of an order line: its int id and the code string.
 */
package net.selrozo.b2b2c.android.bean;

public class VirtualOrdersGoodsCode {
    private int ordersCodeId;
    private String vrCode;

    public int getOrdersCodeId() {
        return ordersCodeId;
    }

    public String getVrCode() {
        return vrCode;
    }
}
