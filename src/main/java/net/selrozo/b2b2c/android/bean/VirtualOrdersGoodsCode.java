package net.selrozo.b2b2c.android.bean;

public class VirtualOrdersGoodsCode {
    private int ordersCodeId;

    public int getOrdersCodeId() {
        return ordersCodeId;
    }
}
