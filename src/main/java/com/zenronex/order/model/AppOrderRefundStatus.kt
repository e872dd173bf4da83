/*
 * Maps refund status code strings to enum entries.
 */
package com.zenronex.order.model

/**
 * 售后状态
 */
enum class AppOrderRefundStatus(val value: String) {
    PENDING_CONFIRMATION("01"), //待确认（商家）
    REFUNDING("02"), //退款中
    CANCELLED("03"),
    REFUND_COMPLETED("04"),
    FAILED("05"),
    RETURNING("06"),
    EXCHANGING("07"),
    EXCHANGE_COMPLETED("08"),
    PENDING_SHIPMENT("09"),
    UNKNOWN("");

    companion object {
        private val map = AppOrderRefundStatus.values().associateBy { it.value }
        /**
         * Returns null, not UNKNOWN, for unlisted codes; only an empty string maps to UNKNOWN.
         */
        fun fromCode(value: String) = map[value]
    }
}
