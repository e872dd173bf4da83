/*
 * Maps two-digit delivery status codes to named states, with UNKNOWN as the fallback state.
 */
package com.zenronex.order.model

enum class DeliveryStatus(val value: String) {
    COLLECTED("01"),                            // 已揽件
    IN_TRANSIT("02"),                           // 运输中
    DELIVERED("03"),                            // 已送达
    REJECTED("04"),                             // 已拒收
    RETURNED_TO_WAREHOUSE("05"),                // 已退回仓库
    UNKNOWN("");                                // 未知状态

    companion object {
        /**
         * Any unmatched code, such as "06", falls back to UNKNOWN, so this never returns null.
         */
        fun fromValue(value: String): DeliveryStatus {
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
