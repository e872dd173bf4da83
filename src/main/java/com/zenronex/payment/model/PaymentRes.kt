package com.zenronex.payment.model

/**
 * Describes one payment method; the adapter shows its image URL and name.
 */
data class PaymentRes(
    var id: Int,
    var paymentWay: String, //支付方式
    var paymentName: String,// 支付方式名称
    var paymentImageUrl: String,//支付方式图片
    var paymentWayId: String, // 方式id
)
