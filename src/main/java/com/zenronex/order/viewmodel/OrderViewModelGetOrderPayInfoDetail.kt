/*
 * Fetches payment details for an order id by wrapping it in PayInfoDetailReq and returning
 * orderApiService's response unchanged.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.model.PayInfoDetailReq
import com.zenronex.order.model.PayInfoDetailRes
import com.zenronex.order.service.orderApiService

suspend fun getOrderPayInfoDetail(orderId: String): BaseResponse<PayInfoDetailRes> {
    val req = PayInfoDetailReq(orderId)
    return orderApiService.getOrderPayInfoDetail(req)
}
