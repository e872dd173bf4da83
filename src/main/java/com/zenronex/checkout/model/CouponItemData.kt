/*
 * Holds a single coupon's name as a read-only, non-null string.
 */
package com.zenronex.checkout.model

data class CouponItemData(
    val couponName: String
)
