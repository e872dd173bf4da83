/*
 * Holds one coupon record in a coupon response: identifiers, scope, status code with its display
 * name, timestamps kept as strings, and discount amounts kept as Int.
 */
package com.zenronex.goods.model

/**
 * All 26 properties are var, so any of them can change after construction, and equals, hashCode
 * and copy cover every one of them; only expireTime may be null, so readers must handle a missing
 * expiry.
 */
data class AndReceiveCouponRes(
    var couponId: String,           //couponId, "优惠券ID"
    var couponName: String,         //优惠券名称
    var couponScope: String,        //优惠券适用范围
    var promotionType: String,      //promotionType，"超级优惠券类型"
    var promotionId: String,        //promotionId，"超级优惠券Id"
    var status: String,             //status ,1-有效（进行中-已领取） 2-无效（失效-已使用-已过期） 3-未开始-待领取,
    var statusName: String,
    var collectTime: String,        //"领取时间
    var expireTime: String?,        //"过期时间
    var useTime: String,            //"使用时间
    var singleOrder: String,        //"单订单限用优惠券数
    var orderId: String,            //"order_id
    var couponDescription: String,  //"优惠券描述
    var promoStartTime: String,     //"促销开始时间
    var promoEndTime: String,
    var thresholdType: String,      //优惠券券类型
    var discountAmount: Int,     //优惠金额
    var maxDiscountAmount: Int,     //最大优惠金额
    var discountType: String,
    var priceType: String,
    var title: String,
    var promotionName: String,
    var receiveTime: String,
    var startTime: String,
    var endTime: String,
    var titleShow: String,
)
