/*
 * Fetches the refund goods list for an order, but unlike getRefundGoodsConfirmList it sends a
 * RefundReq with no goods id.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.RefundOrderGoodsResponseDTO
import com.zenronex.order.data.RefundReq
import com.zenronex.order.service.orderApiService

suspend fun getRefundGoodsList(orderId: String, parentOrderId: String?): BaseResponse<RefundOrderGoodsResponseDTO> {
    // A null parentOrderId is forwarded unchanged.
    val req = RefundReq(orderId, parentOrderId)
    return orderApiService.getRefundGoodsList(req)
}
