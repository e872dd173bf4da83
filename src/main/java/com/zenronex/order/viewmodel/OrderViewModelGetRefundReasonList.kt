/*
 * Fetches refund reasons for an order id, building RefundReasonReq from the id alone, whereas
 * getRefundGoodsConfirmList builds it from three arguments.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.RefundReasonReq
import com.zenronex.order.data.RefundReasonRes
import com.zenronex.order.service.orderApiService

suspend fun getRefundReasonList(orderId: String): BaseResponse<List<RefundReasonRes>> {
    val req = RefundReasonReq(orderId)
    return orderApiService.getRefundReasonList(req)
}
