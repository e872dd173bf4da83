/*
 * Asks orderApiService for refund phone data for the given type string, which is wrapped in
 * RefundPhoneReq.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.order.data.RefundPhoneReq
import com.zenronex.order.data.RefundPhoneRes
import com.zenronex.order.service.orderApiService

suspend fun getRefundPhone(type: String): BaseResponse<RefundPhoneRes> {
    val req = RefundPhoneReq(type)
    return orderApiService.getRefundPhone(req)
}
