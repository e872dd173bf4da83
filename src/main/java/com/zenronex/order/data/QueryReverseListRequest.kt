/*
 * An immutable refund status string paired with a mutable page number.
 */
package com.zenronex.order.data

data class QueryReverseListRequest(
    val appOrderRefundStatus: String,
    var pageNum: Int,
)
