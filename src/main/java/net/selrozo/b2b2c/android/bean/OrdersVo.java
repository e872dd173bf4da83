/*
 * Serializable holder of one int order id, with no declared serialVersionUID.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;

public class OrdersVo implements Serializable {
    private int ordersId;

    public int getOrdersId() {
        return ordersId;
    }
}
