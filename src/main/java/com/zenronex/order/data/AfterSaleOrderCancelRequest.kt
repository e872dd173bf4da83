package com.zenronex.order.data

/**
 * Both refundId and cancelReasonCode are required; neither is nullable or defaulted.
 */
data class AfterSaleOrderCancelRequest(
    var refundId: String,// 用户入参	String	是	售后
    var cancelReasonCode: String,// 用户入参	String	是	code
)
