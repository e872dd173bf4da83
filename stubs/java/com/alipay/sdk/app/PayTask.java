/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app; a payment service that cannot run here).
 * Alipay cannot be reached from here, so payV2 pays nothing: it answers resultStatus "6001"
 * (not paid, left by the user) and the order stays unpaid. Only the members this app calls.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付宝不可用，订单未支付");
        result.put("result", "");
        return result;
    }
}
