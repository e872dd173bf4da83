package com.zenronex.order.model

/**支付信息
 * @param paymentWay String 支付方式编码
 * @param paymentName String 支付方式名称
 * @param paymentImageUrl String 支付方式图片地址
 * @param paymentWayId String 支付方式ID
 */
data class PaymentInfo(
    val paymentWay: String,
    var paymentName: String,
    var paymentImageUrl:String,
    val paymentWayId: String
)
