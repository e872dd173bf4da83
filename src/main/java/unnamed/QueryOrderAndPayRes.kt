package unnamed

import com.zenronex.payment.model.PayParams

/**
 * prePayParamMap.prePayParam 为支付宝订单串，其余字段为微信支付参数
 */
data class QueryOrderAndPayRes(
    val prePayParamMap: PayParams?
)
