package com.zenronex.order.model

/**
 * Only totalPrice is a Double; the paid and discount totals are Strings.
 */
data class PayInfoDetailRes(
    //订单编码
    var orderId: String,

    //订单状态
    var orderStatus:String,

    //	APP订单状态
    val appOrderStatus: String,

    //支付方式
    var payMethod: String,
    //订单总金额
    var totalPrice: Double,

    //已付总金额
    var payTotalPrice: String,

    //优惠总金额
    var discountTotalAmount: String

)
