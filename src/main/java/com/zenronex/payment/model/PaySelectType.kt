package com.zenronex.payment.model

/**
 * Gives the string keys for the three supported payment channels.
 */
object PaySelectType {
    const val WECHAT: String = "wechat"
    const val ALIPAY: String = "alipay"
    const val UNIONPAY: String = "unionpay"
}
