/*
 * Wraps a single order ID string that can be reassigned after construction.
 */
package com.zenronex.baselibrary.data

data class OrderDetailRequest(
    var orderId: String
)
