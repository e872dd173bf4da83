/*
 * Closes the checkout screen once a payment settles. Success and failure both clear the activity's
 * isPay flag, log its payWay, set RESULT_OK and finish the activity, so the caller receives the
 * same result code in both cases.
 */
package com.zenronex.checkout.ui

import android.app.Activity
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.payment.PaymentHandler

internal class CheckoutPaymentCallback(private val activity: CheckoutActivity) :
    PaymentHandler.PaymentCallback {
    override fun onPaymentSuccess(transactionId: String) {
        activity.isPay = false
        LogUtils.debugInfo("CheckoutActivity---pay success 支付方式${activity.payWay}")
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onPaymentFailure(errorMessage: String) {
        activity.isPay = false
        LogUtils.debugInfo("CheckoutActivity---pay failure 支付方式${activity.payWay}")
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

}
