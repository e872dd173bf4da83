/*
 * Describes one promotion or coupon entry as a Kotlin data class, so equality, hashing and copy()
 * cover every listed field, including the nested gift lists.
 */
package com.zenronex.baselibrary.data

/**
 * Every property has a default except originalPrice, which callers must always pass, even as null;
 * prices and amounts are held as strings, and only giftList is read-only.
 */
data class PromotionDetailList(
    var prevPromotionId : String= "",
    var prevCouponId : String = "",
    var promotionId : String = "",
    var promotionName:String= "",
    var promoDescription:String = "",
    var couponId:String= "",
    var promoType:String= "",
    var couponType:String= "",
    var discountType:String = "",
    var originalPrice:String?,
    var discountPrice:String = "",
    var discountAmount:String = "",
    var promoStartTime : String = "",
    var expireTime : String = "",
    var promoEndTime : String = "",
    var promotionEndTime:String = "",
    var ifParticipation:Boolean = false,
    var giftSpuResponseDtoList: List<GiftSpuResponseDtoList>? = null,
    val giftList: List<GiftDtoList>? = null,
    var priceType:Int = 0,
    var buyLimit:String= "",
    var title:String?="",

    var promoTypeName:String= "",
    var titleShow:String= "",
    var useConditions:String= "",
    var thisDiscountAmount:String= "",
    var furtherRaiseAmount:String= "",
    var lackingAmount:String= ""
)
