package net.selrozo.b2b2c.android.adapter;

import android.app.Activity;
import android.content.Context;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.ui.order.OrderPayHelper;

/**
 * 订单支付入口 of the order screens: after a chain-store or virtual order is placed, shows the
 * payment choice for its payId (OrderPayHelper). from names the calling screen.
 */
public class OrderListAdapter {

    private final Context context;
    private final MyShopApplication application;

    public OrderListAdapter(Context context, MyShopApplication application) {
        this.context = context;
        this.application = application;
    }

    public void getAndShowPaymentChain(int payId, boolean showPaylater, String from) {
        showPayment(payId, showPaylater, from);
    }

    public void getAndShowPaymentVirtual(int payId, boolean showPaylater, String from) {
        showPayment(payId, showPaylater, from);
    }

    private void showPayment(int payId, boolean showPaylater, String from) {
        if (context instanceof Activity && application != null) {
            new OrderPayHelper((Activity) context).showPayment(payId, showPaylater, from);
        }
    }
}
