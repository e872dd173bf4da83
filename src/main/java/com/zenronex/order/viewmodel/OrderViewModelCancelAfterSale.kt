/*
 * Cancels an after-sale order by wrapping the refund id in a cancel request for the order API
 * service.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.AfterSaleOrderCancelRequest
import com.zenronex.order.service.orderApiService

// 取消售后订单
suspend fun cancelAfterSale(refundId: String): BaseResponse<Any> {
    // The refund id goes in the first constructor position, followed by an empty string.
    val cancelRequest = AfterSaleOrderCancelRequest(
        refundId,
        ""
    )
    return orderApiService.cancelAfterSale(cancelRequest)
}
