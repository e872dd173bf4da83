/*
 * Discount type codes with a reverse lookup from the stored string.
 */
package com.zenronex.baselibrary.data

/***
 * 折扣类型
 */
enum class DiscountType(val value: String) {
    QUOTA("01"),        // 满减
    FIXED_RATE("02"),   // 满折
    UNKNOWN("");      // 未知

    companion object {
        fun fromValue(value: String): DiscountType? {
            // Returns the first constant whose value matches, or null when none does.
            return values().find { it.value == value }
        }
    }
}
