/*
 * Fetches one page of after-sale records for one order as an order action.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.QueryAfterSaleAll
import com.zenronex.order.model.QueryAfterSaleListResult
import com.zenronex.order.service.orderApiService

internal class OrderViewModelQueryAfterSaleAll(private val orderId: String, private val currentPage: Int) : IOrderAction<BaseResponse<QueryAfterSaleListResult>> {

    override suspend operator fun invoke(): BaseResponse<QueryAfterSaleListResult>? {
        // Each call builds a new QueryAfterSaleAll from the constructor values, so invoking the
        // same instance again requests the same page.
        return orderApiService.queryAfterSaleAll(
            QueryAfterSaleAll(orderId, currentPage)
        )
    }
}
