package com.zenronex.order.model

/**提货方式
 * [SELF_SHIPPING] 自行送货 [value]为01
 * [DOOR_TO_DOOR] 上门提货 [value]为02
 * [UNKNOWN] 未知
 */
enum class PickUpType(val value: String) {
    SELF_SHIPPING("01"),
    DOOR_TO_DOOR("02"),
    UNKNOWN("");

    companion object {
        /**
         * Unmatched codes return null, while an empty code returns UNKNOWN.
         */
        fun fromValue(value: String): PickUpType? {
            return values().find { it.value == value }
        }
    }
}
