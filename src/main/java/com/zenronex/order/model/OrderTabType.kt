/*
 * Maps order tabs to string codes, and ALL uses an empty code.
 */
package com.zenronex.order.model

enum class OrderTabType(val code: String) {

    ALL(""),
    WAIT_PAY("01"),
    WAIT_SHIP("04"),
    AFTER_SALE("00");

    companion object {
        /**
         * Returns null when no tab has the given code.
         */
        fun fromCode(code: String): OrderTabType? {
            return values().find { it.code == code }
        }
    }
}
