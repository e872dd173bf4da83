/*
 * An order status string and a page number, both mutable between requests.
 */
package com.zenronex.order.data

data class QueryOrderListRequest(
    var appOrderStatus: String,
    var pageNum: Int,
)
