/*
 * Holds the fields of an Alipay app-pay response, with every field kept as a string, including
 * amounts and timestamps.
 */
package com.zenronex.payment

data class AlipayTradeAppPayResponse(
    //商户得APPID
    val app_id:String,

    val charset:String,

    //返回码
    val code:String,
    val msg:String,
    val out_trade_no:String,
    val seller_id:String,
    val timestamp:String,
    val total_amount:String,
    val trade_no:String
)
