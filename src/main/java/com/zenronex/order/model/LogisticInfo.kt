/*
 * Pairs a fixed logistic status with content and deliver status, which stay reassignable.
 */
package com.zenronex.order.model

data class LogisticInfo(
    val logisticStatus: String,
    var logisticContent: String,
    var deliverStatus: String
)
