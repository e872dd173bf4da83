/*
 * Fetches one order's details by wrapping its id in OrderDetailRequest and passing that to
 * orderApiService.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.OrderDetailRequest
import com.zenronex.order.model.OrderDetailsResult
import com.zenronex.order.service.orderApiService

suspend fun getOrderDetail(orderId: String): BaseResponse<OrderDetailsResult> {
    val req = OrderDetailRequest(orderId)
    // Errors thrown by the suspending call are not caught here, so they reach the caller.
    return orderApiService.getOrderDetail(req)
}
