package com.zenronex.payment.model

/**
 * Wraps a nullable list of payment methods, so callers must handle null.
 */
data class PaymentData(
    val list: MutableList<PaymentRes>?,
)
