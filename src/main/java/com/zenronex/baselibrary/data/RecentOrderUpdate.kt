/*
 * Carries one order or refund update's display fields; only afterSaleOrderType, logisticsTracks
 * and countDownTimer can be reassigned.
 */
package com.zenronex.baselibrary.data

import android.os.CountDownTimer

data class RecentOrderUpdate(
    val orderId: String,
    val refundId: String,
    var afterSaleOrderType: String,
    val orderStatus: String,
    val appOrderStatus: String,
    val skuImage: String,
    val dynamicType: String,
    val reverseProgressInfo: String,
    val productName: String,
    val refundTypeText: String,
    val remainingPaymentTime: Long,
    val totalPrice: String,
    var logisticsTracks: LogisticsTracks,
    var countDownTimer: CountDownTimer? = null
)
