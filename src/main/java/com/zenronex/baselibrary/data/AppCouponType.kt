/*
 * Maps coupon type codes to enum constants.
 */
package com.zenronex.baselibrary.data

enum class AppCouponType(val value: String) {

    PRODUCT_COUPON("01"), ORDER_COUPON("02"), UNKNOWN("");

    companion object {
        /**
         * Searches the constants in order. A code that matches no constant's value returns null
         * rather than UNKNOWN.
         */
        fun fromValue(value: String): AppCouponType? {
            AppCouponType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }
}
