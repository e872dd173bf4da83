/*
 * Holds one coupon's promotion, threshold, discount and validity details, with every field
 * defaulting to an empty string or false so an instance can be built with no arguments.
 */
package com.belralix.mine.model

/**
 * Amounts and times are plain strings, so callers must parse them before any arithmetic or date
 * comparison; the mutable vars let values be set after construction.
 */
data class CouponModel(
     var promotionId: String = "",
     var couponId: String = "",
     var couponName: String = "",
     var promotionName: String = "",
     var couponDescription: String = "",
     var couponScope: String = "",
     var couponType: String = "",
     var status: String = "",
     var promoStartTime: String = "",
     var promoEndTime: String = "",
     var thresholdAmount: String = "",
     var thresholdType: String = "",
     var discountAmount: String = "",
     var maxDiscountAmount: String = "",
     var discountType: String = "",
     var priceType: String = "",
    var title: String = "",
    var desc: String = "",
     var discount: String = "",
     var collectTime: String = "",
     var startTime: String = "",
     var expireTime: String = "",
     var useTime: String = "",
     var upcomingExpiration: Boolean = false,//是否有优惠券即将过期
     var promoDescription: String = "",
     var maxDeductible: String = ""  //maxDeductible 最大抵扣
)
