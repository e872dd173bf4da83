/*
 * Holds one coupon's promotion details; amounts, thresholds and times stay strings, unparsed.
 */
package com.zenronex.checkout.model

 /**
  * Only ifParticipation, thresholdType and maxDeductible can change after construction.
  */
 data class OrderCouponItem(
    val couponId: String,
    val promoType: String,
    var ifParticipation: Boolean,
    val promotionId: String,
    val promotionName: String,
    val useConditions: String,
    val promoEndTime: String,
    val promoDescription: String,
    val discount: String,
    val best: Boolean,
    val discountType: String,
    val thresholdAmount: String,
    val discountAmount: String,
    var thresholdType: String,
    var maxDeductible: String,
)
