/*
 * Reacts to payment results by clearing the address binder's timer and resetting the
 * recommendation page to 1. It then reloads the order detail through the activity's view model.
 */
package com.zenronex.order.ui

import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.payment.PaymentHandler

internal class OrderDetailsActivityPaymentCallback(private val activity: OrderDetailsActivity) :
    PaymentHandler.PaymentCallback {
    override fun onPaymentSuccess(transactionId: String) {
        LogUtils.debugInfo("lf---success")
        activity.addressViewBinder.clearTimer()
        activity.recommendCurrentPage = 1
        activity.viewModel.getOrderDetail(activity.orderId)
    }

    override fun onPaymentFailure(errorMessage: String) {
        LogUtils.debugInfo("lf---failure")
        activity.addressViewBinder.clearTimer()
        activity.recommendCurrentPage = 1
        // These are the same steps as on success, except that false is passed as getOrderDetail's
        // second argument.
        activity.viewModel.getOrderDetail(activity.orderId, false)
    }
}
