/*
 * Holds an immutable order id and a mutable page number that can be changed.
 */
package com.zenronex.order.data

data class QueryAfterSaleAll(
    val orderId: String,
    var pageNum: Int
)
