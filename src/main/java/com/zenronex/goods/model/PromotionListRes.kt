/*
 * Holds one promotion or coupon entry as a mutable data class. Nearly every field is a string
 * defaulting to empty, and searchPrice defaults to 0. The five fields from receiveTime to
 * furtherRaiseAmount have no defaults, so every constructor call must supply them.
 */
package com.zenronex.goods.model

/**
 * Generated equals, hashCode and copy use every constructor property. Amounts and times are kept
 * as text, so callers must parse them.
 */
data class PromotionListRes(
    var promotionId: String = "",
    var promotionName: String = "",
    var promotionDescription: String = "",
    var promoType: String = "",
    var couponType: String = "",
    var promotionStatus: String = "",
    var promotionStartTime: String = "",
    var promoEndTime: String = "",
    var clientLimitType: String = "",
    var channelLimitType: String = "",
    var itemLimitType: String = "",
    var isGiftPromotion: String = "",
    var itemPromAmount: String = "",
    var discountRadio: String = "",
    var itemPromConcurrent: String = "",
    var concurrentPromTypes: String = "",
    var createTime: String = "",
    var discountAmount: String = "",
    var thresholdAmount: String = "",
    var thresholdType: String = "",
    var discountType: String = "",
    var titleShow: String = "",
    var title: String = "",
    var searchPrice: Int = 0,

    var couponId: String = "",
    var receiveTime: String,
    var startTime: String,
    var expireTime: String,
    var useTime: String,
    var furtherRaiseAmount: String
)
