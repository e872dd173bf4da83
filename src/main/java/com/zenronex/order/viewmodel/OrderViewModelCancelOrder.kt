/*
 * Cancels an order by building a cancel request from its id and sending it to the order API
 * service.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.OrderCancelRequest
import com.zenronex.order.service.orderApiService

// 取消订单
suspend fun cancelOrder(orderId: String): BaseResponse<Any> {
    val cancelRequest = OrderCancelRequest(
        orderId,
        ""
    )
    return orderApiService.cancelOrder(cancelRequest)
}
