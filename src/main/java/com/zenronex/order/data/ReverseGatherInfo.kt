/*
 * Holds an order id and its order time, both as strings.
 */
package com.zenronex.order.data

class ReverseGatherInfo (
    val orderId: String,
    val orderTime: String
    )
