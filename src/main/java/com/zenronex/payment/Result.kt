/*
 * Holds an AlipayTradeAppPayResponse payload together with its sign and sign_type strings.
 */
package com.zenronex.payment

data class Result(
    val alipay_trade_app_pay_response: AlipayTradeAppPayResponse,
    val sign: String,
    val sign_type: String
)
