package com.zenronex.baselibrary.data

//满减
data class PromotionBundleDto(
    var promotionId: String = "",
    var promotionType: String = "",
    var thresholdAmount: String = "",
    var discountAmount: String = "",
    var goodsPrice: String = "",
    var desc: String = "",
    var couponId: String = "",
    var discountType: String = "",
)
