/*
 * Pairs an immutable boolean status with an accompanying message string.
 */
package com.zenronex.order.model

data class ForbidSaleData(
    val status: Boolean,
    val message: String
)
