/*
 * Maps integer status codes to goods status values; fromValue scans each entry in order and
 * returns the first match.
 */
package com.zenronex.checkout.model

/**
 * 商品状况的枚举
 */
enum class CheckoutGoodsStatus(val value: Int) {
    AVAILABLE(1),
    OFF_SHELF(2),
    OUT_OF_STOCK(3),
    PURCHASE_LIMIT(4),
    UNKNOWN((-1));

    companion object {
        fun fromValue(value: Int): CheckoutGoodsStatus? {
            for (e in CheckoutGoodsStatus.values()) {
                if (e.value == value) {
                    return e
                }
            }

            // Unmatched codes give null, not UNKNOWN: fromValue(7) returns null, while only -1
            // maps to UNKNOWN.
            return null
        }
    }
}
