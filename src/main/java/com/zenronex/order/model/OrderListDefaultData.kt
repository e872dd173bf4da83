/*
 * Holds one order list entry: its shop, totals, payment and state strings, button labels,
 * after-sale fields, logistics tracks and store items.
 */
package com.zenronex.order.model

import android.os.CountDownTimer
import com.zenronex.baselibrary.data.LogisticsTracks

/**
 * countDownTimer is a constructor property, so it counts in equals and hashCode, and copy() shares
 * the same timer object rather than making a new one.
 */
data class OrderListDefaultData(
    val parentOrderId: String,
    val orderId: String? = null,
    val shopInfo: ShopInfo,
    var isCountdownStarted: Boolean = false,
    val paymentDuration: Int,
    val orderTime: String,
    val orderState: String,
    var appOrderStatus: String? = null,
    var buttonData: List<String>,
    val isOnlinePay: Int,
    val isOnlineOrder: Int,
    val totalPrice: String,
    val buyNum: Int,
    val payStatus: String,
    var isAfterSale: Int,
    var orderAfterSaleStatus: String? = null,
    var orderAfterSaleNumber: Int,
    var afterSaleId: String,
    var afterSaleOrderType: String,
    var countDownTimer: CountDownTimer? = null,
    var logisticsTracks: LogisticsTracks,
    val shopProductList: List<OrderStoreItem>
)
