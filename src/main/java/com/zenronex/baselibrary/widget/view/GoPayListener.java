package com.zenronex.baselibrary.widget.view;

/**
 * 去支付
 */
public interface GoPayListener {
    /**
     * 去支付
     * @param orderNo 订单号
     * @param payTotal
     */
    void onGoPay(String orderNo, String payTotal);
}
