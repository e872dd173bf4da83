/*
 * Holds the fields of an app payment request. All of them are optional except packageValue, which
 * defaults to "Sign=WXPay".
 */
package com.zenronex.payment.model

data class PayParams(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var packageValue: String = "Sign=WXPay",
    var sign: String? = null,
    var extData: String? = null,
    var prePayParam: String? = null,

)
