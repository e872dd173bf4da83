/*
 * Wraps a single mutable order id string for a detail lookup.
 */
package com.zenronex.order.data

data class OrderDetailRequest(
    var orderId: String,
)
