/*
 * Pairs an order id with a cancel reason code, both mutable strings.
 */
package com.zenronex.order.data

data class OrderCancelRequest(
    var orderId: String,
    var cancelReasonCode: String
)
