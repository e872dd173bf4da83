package com.zenronex.checkout.model

/**
 * @description 促销活动对象
 */
data class PromotionItem(
    var useConditions: String, //活动条件
    var promotionId: String, //活动id
    var promotionName: String, //活动名称
    var couponId: String?, //优惠券ID
    var promoType: String, //活动类型
    var originalPrice: Double, //原价
    var discountPrice: Double, //优惠价格
    var discountAmount: String, //优惠价格描述，如满199减10
    var ifParticipation: Boolean, //是否参与活动
    var shopgoldPayAmount: Double?, //获得多少啊丽店金
    var lackingAmount: Double, //获满减最低多少钱
    var participationType: Int, //活动参与类型
    var thresholdAmount: String, //满足此活动门槛金额
    var goodsList: ArrayList<ActiveGoodsItem>,
    var goodsImageSrc:String //商品图片
)
