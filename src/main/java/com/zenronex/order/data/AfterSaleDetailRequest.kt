package com.zenronex.order.data

/**
 * Both refundId and refundType are required; neither is nullable or defaulted.
 */
data class AfterSaleDetailRequest(
    var refundId: String, //		String	是	售后
    var refundType: String
)
