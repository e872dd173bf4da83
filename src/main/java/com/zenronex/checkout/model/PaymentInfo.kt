/*
 * Describes one payment option; its name and image URL stay reassignable.
 */
package com.zenronex.checkout.model

data class PaymentInfo(
    val paymentWay: String,
    var paymentName: String,
    var paymentImageUrl: String,
     val paymentWayId:String,
)
