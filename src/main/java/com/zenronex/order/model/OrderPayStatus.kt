/*
 * Maps payment-status strings to entries; fromValue returns null for any string matching neither
 * entry.
 */
package com.zenronex.order.model

enum class OrderPayStatus(val value: String) {
    UNPAID("00"),
    PAID("01");

    companion object {
        fun fromValue(value: String): OrderPayStatus? {
            return entries.find { it.value == value }
        }
    }
}
