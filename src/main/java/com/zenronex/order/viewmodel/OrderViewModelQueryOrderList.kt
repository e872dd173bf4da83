/*
 * Fetches one page of orders in a given state as an order action that calls the order API service.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.QueryOrderListRequest
import com.zenronex.order.model.QueryOrderListResult
import com.zenronex.order.service.orderApiService

internal class OrderViewModelQueryOrderList(private val orderState: String, private val currentPage: Int) : IOrderAction<BaseResponse<QueryOrderListResult>> {
    override suspend operator fun invoke(): BaseResponse<QueryOrderListResult>? {
        // Builds the same state-and-page request shape as the after-sale list query, but calls
        // queryOrderList and yields QueryOrderListResult.
        return orderApiService.queryOrderList(
            QueryOrderListRequest(orderState, currentPage)
        )
    }
}
