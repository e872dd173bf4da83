package com.zenronex.order.model

/**
 * refundType uses the RefundDetailType codes, e.g. "02" for 购物金.
 */
data class RefundDetails(
    val refundType: String, //退款类型 01：实际支付金额 02：购物金 03:预付款 04：优惠券
    var refundInfo: String, //退款原款路径
    var refundTime: String,
    var refundDesc: String,
)
