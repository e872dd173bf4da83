/*
 * Forwards the refund request unchanged to the order API service and returns its response.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.AddOrderRefundReq
import com.zenronex.order.service.orderApiService

// 新增售后订单
suspend fun addOrderRefund(request: AddOrderRefundReq): BaseResponse<Any> {
    return orderApiService.addOrderRefund(request)
}
