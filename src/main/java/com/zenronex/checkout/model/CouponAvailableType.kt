/*
 * Maps integer coupon availability codes to constants, with -1 reserved for UNKNOWN.
 */
package com.zenronex.checkout.model

enum class CouponAvailableType(val value: Int) {

    AVAILABLE_COUPON(0),//可用
    UN_AVAILABLE_COUPON(1),//不可用
    UNKNOWN(-1);

    companion object {
        /**
         * Returns null rather than UNKNOWN when nothing matches, so fromValue(2) gives null while
         * fromValue(-1) gives UNKNOWN.
         */
        fun fromValue(value: Int): CouponAvailableType? = values().firstOrNull { it.value == value }
    }
}
