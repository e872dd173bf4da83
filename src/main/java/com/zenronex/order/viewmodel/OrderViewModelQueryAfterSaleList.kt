/*
 * Fetches one page of after-sale records filtered by order state, as an order action backed by the
 * order API service.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.QueryReverseListRequest
import com.zenronex.order.model.QueryAfterSaleListResult
import com.zenronex.order.service.orderApiService

internal class OrderViewModelQueryAfterSaleList(private val orderState: String, private val currentPage: Int) :
    IOrderAction<BaseResponse<QueryAfterSaleListResult>> {
    override suspend operator fun invoke(): BaseResponse<QueryAfterSaleListResult>? {
        // orderState and currentPage go into the request unchanged, so moving to the next page
        // needs a new action instance.
        return orderApiService.queryAfterSaleList(
            QueryReverseListRequest(orderState, currentPage)
        )
    }
}
