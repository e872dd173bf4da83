/*
 * Carries one promotion record with its channel, item, member and threshold limits, and judges
 * through isValid whether the app can use it. The check reads only the discount, promotion and
 * coupon types, whether amount and threshold are present, and the end time.
 */
package com.zenronex.goods.model

import com.zenronex.baselibrary.data.AppCouponType
import com.zenronex.baselibrary.data.DiscountType
import com.zenronex.baselibrary.data.PromoType

data class PromotionModel(
    val channelLimitRange : List<String>,
    val channelLimitType : String,
    val clientLimitType : String,
    val concurrentPromTypes : List<String>,
    val couponType : String?,
    val createTime : String,
    val discountAmount : String?,
    val discountRadio : Int,
    val discountType : String?,
    val isGiftPromotion : String,
    val itemLimitRange : List<String>,
    val itemLimitType : String,
    val itemPromAmount : Int,
    val itemPromConcurrent : Boolean,
    val memberGradeLimitRange : List<String>,
    val memberRegionLimitRange : List<String>,
    val promotionDescription : String,
    val promotionEndTime : Long,
    val expireTime : String,
    val promotionId : String,
    val promotionName : String,
    val promotionStartTime : Long,
    val promotionStatus : String,
    val promotionType : String,
    val searchPrice : Float,
    val thresholdAmount : Float?,
    val thresholdType : String,
    val title : String,
    val useConditions : String
){
    fun isValid() : Boolean{
        // Either discount type passes here; any other value, including null, fails the whole
        // check.
        val isPriceDiscountType = discountType == DiscountType.QUOTA.value || discountType == DiscountType.FIXED_RATE.value
        val isPromoType = promotionType == PromoType.FULL_REDUCE.value || promotionType == PromoType.PRODUCT_COUPON.value
        val isAmount = discountAmount != null
        val isThresholdAmount = thresholdAmount != null
        // A null coupon type passes, so records that are not coupons still count as valid.
        val isCoupon = couponType == null || couponType == AppCouponType.PRODUCT_COUPON.value || couponType == AppCouponType.ORDER_COUPON.value
        // promotionEndTime is compared in seconds
        val isTime = promotionEndTime > System.currentTimeMillis() / 1000
        // All six flags must hold. Integer division truncates, so at 5,000,999 ms an end time of
        // 5,000 already fails.
        return isPriceDiscountType && isPromoType && isAmount && isThresholdAmount && isCoupon && isTime
    }
}
