/*
 * Read-only holder of a virtual order's goods list and its store name; both stay null until
 * filled, as there are no setters.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

public class VirtualOrdersVo {
    private List<OrdersGoodsVo> ordersGoodsVoList;
    private String storeName;

    public List<OrdersGoodsVo> getOrdersGoodsVoList() {
        return ordersGoodsVoList;
    }

    public String getStoreName() {
        return storeName;
    }
}
