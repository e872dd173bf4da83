/*
 * Maps title type code strings to invoice title kinds.
 */
package com.zenronex.order.model

enum class InvoiceTitleType(val value: String) {
    PERSON("01"), COMPANY("02"), UNKNOWN("");

    companion object {
        /**
         * A code that matches no entry's value gives null.
         */
        fun fromValue(value: String): InvoiceTitleType? {
            return values().find { it.value == value }
        }
    }
}
