package unnamed

/**
 * 查询订单并获取预支付参数的请求
 */
data class QueryOrderAndPayReq(
    var orderId: String,
    var payment: String //支付方式 wechat / alipay
) {
    val payChannel: String
        get() = payment
}
