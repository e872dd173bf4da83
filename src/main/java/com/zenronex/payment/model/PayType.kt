package com.zenronex.payment.model

/**
 * Describes one payment option by its URL, display name and channel.
 */
data class PayType(
    var payUrl: String,
    var payName: String,
    var payChannel: String
)
