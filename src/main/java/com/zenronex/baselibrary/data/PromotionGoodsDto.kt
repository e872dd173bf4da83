/*
 * Carries one goods item's promotion prices as nullable strings plus PromotionDetailList lists,
 * and both lists have no default, so every construction must pass them.
 */
package com.zenronex.baselibrary.data

data class PromotionGoodsDto(
    val originalPrice: String? = null,//商品原价
    var discountPrice: String? = null,//扣减后商品价格
    val discountAmount: String? = null,//商品促销扣减金额
    val promotionChainList: List<PromotionDetailList>?,//逐层扣减详情
    var promotionDetailList: List<PromotionDetailList>?, // 可用优惠活动商品详情列表
    val promotionIdList: List<String>? = null, // 商品参与的优惠活动列表
    val limitTimeDiscountAmount: String = "", //限时折扣

)
