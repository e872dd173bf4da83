package com.zenronex.payment.model

/**
 * Pairs a display price with a mutable list of payment types.
 */
data class PaySelecteData(
    var showPrice:String,
    var list: MutableList<PayType>
)
