/*
 * Mutable holder pairing a coupon with its promotion and promo type.
 */
package com.zenronex.baselibrary.data

data class CouponInfo(
    var promotionId: String,
    var couponId: String,
    var promoType: String
)
