/*
 * Fetches refund goods for one order and one goods id, using the same request type that
 * getRefundReasonList builds from the id alone.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.RefundOrderGoodsResponseDTO
import com.zenronex.order.data.RefundReasonReq
import com.zenronex.order.service.orderApiService

suspend fun getRefundGoodsConfirmList(orderId: String, parentOrderId: String?, goodsId: String): BaseResponse<RefundOrderGoodsResponseDTO> {
    // parentOrderId may be null and is passed on as is.
    val req = RefundReasonReq(orderId, parentOrderId, goodsId)
    return orderApiService.getRefundGoodsList(req)
}
