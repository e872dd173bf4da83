/*
 * Wraps the given order id in an after-sale cancel request and sends it through the service's
 * cancelAfterSale call.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.AfterSaleOrderCancelRequest
import com.zenronex.order.service.orderApiService

// 以订单号调用取消售后接口
suspend fun checkLogisticsNumber(orderId: String): BaseResponse<Any> {
    val cancelRequest = AfterSaleOrderCancelRequest(
        orderId,
        ""
    )
    // The caller gets the cancelAfterSale response as it is.
    return orderApiService.cancelAfterSale(cancelRequest)
}
