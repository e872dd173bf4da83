/*
 * Maps status code strings to named invoice states.
 */
package com.zenronex.order.model

enum class InvoiceStatus(val value: String?) {
    REQUESTED("0"), COMPLETED("1"), FAILED("2"), DISCARDED("3"), UNKNOWN(null);

    companion object {
        /**
         * An unmatched code gives null; UNKNOWN's null value never equals a String, so this lookup
         * never returns UNKNOWN.
         */
        fun fromValue(value: String): InvoiceStatus? {
            return values().find { it.value == value }
        }
    }
}
