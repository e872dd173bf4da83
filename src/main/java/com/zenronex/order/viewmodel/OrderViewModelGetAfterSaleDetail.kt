/*
 * Fetches after-sale details by sending the refund id and refund type together in one request.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.AfterSaleDetailRequest
import com.zenronex.order.model.AfterSaleDetailsResult
import com.zenronex.order.service.orderApiService

// 获取售后详情
suspend fun getAfterSaleDetail(refundId: String, refundType: String): BaseResponse<AfterSaleDetailsResult> {
    // Arguments are positional, so the refund id must come first and the type second.
    val request = AfterSaleDetailRequest(refundId, refundType)
    return orderApiService.getAfterSaleDetail(request)
}
