/*
 * Stand-in for Alipay's PayDemoActivity helper (com.alipay.sdk.pay; demo code that is not part of
 * the served alipaysdk; a payment service that cannot run here). Alipay cannot be reached from
 * here, so doPay pays nothing: it tells the user that Alipay is not available and the order stays
 * unpaid. Plain stand-in with only the members this app calls.
 */
package com.alipay.sdk.pay;

import android.content.Context;
import android.widget.Toast;

public class PayDemoActivity {

    private final Context context;
    private final String orderInfo;
    private final String payType;
    private String payId;

    public PayDemoActivity(Context context, String orderInfo, String payType) {
        this.context = context;
        this.orderInfo = orderInfo;
        this.payType = payType;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void doPay() {
        Toast.makeText(context, "支付宝支付不可用，订单未支付", Toast.LENGTH_SHORT).show();
    }
}
