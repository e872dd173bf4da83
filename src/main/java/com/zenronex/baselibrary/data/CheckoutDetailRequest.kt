/*
 * Mutable request holder carrying a goods list, two Double amounts, an integer opType and optional
 * coupon and address data.
 */
package com.zenronex.baselibrary.data

/**
 * Only couponInfo and address may be null and default to null, so every other field must be passed
 * when constructing.
 */
data class CheckoutDetailRequest(
    var preUseId: String,
    var goodsList: ArrayList<Good>,
    var shopgoldPayAmount: Double,
    var prePayAmount: Double,
    var couponInfo: CouponInfo? = null,
    var opType: Int,
    var address: Address? = null,
    var promotionId: String,
    var couponId: String,
    var promoType: String,
    var couponType: String,
    var saleChannelId: String
)
