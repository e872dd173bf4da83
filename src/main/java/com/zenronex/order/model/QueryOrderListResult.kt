/*
 * Holds one page of an order-list query, with paging flags and total count.
 */
package com.zenronex.order.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key list onto orderList.
 */
data class QueryOrderListResult(
    val pageNum: Int,
    val pageSize: Int,
    val size: Int,
    var hasNextPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    @SerializedName("list")
    val orderList: ArrayList<OrderListDefaultData>,
    val total: Int,
)
