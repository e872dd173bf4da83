/*
 * Holds one checkout's pricing and payment breakdown in a single data class: prices, gold-coin and
 * prepaid deductions, coupon and promotion lists, the StoreItem goods list, the delivery address,
 * and flags such as real-name and invoice eligibility.
 */
package com.zenronex.checkout.model

import com.zenronex.baselibrary.data.Address

/**
 * Amounts come in mixed types: most are String, discountPrice and discountAmount are Double, and
 * the gold amounts are Int, so callers must convert them before doing arithmetic. Because this is
 * a data class, copy is shallow, so a copy shares the same MutableList coupon lists and
 * promotionList.
 */
data class CheckoutDetailResult(
    var needRealName: Boolean,
    val preUseId: String,
    val originalPrice: String, val  discountPrice:Double,  val discountAmount:Double,
    var goldMaxPaymentAmount:Int,
    var goldMaxPaymentActualAmount:Int, // 最大抵扣金额

    val goldPaymentAmount:Int, // 潮玩币抵扣金额
    val goldPaymentActualAmount:Int, // 潮玩币实际抵扣金额
    val goldPaymentProportion:Double,
    var usableShopping:String,
    var usablePrepayAmt:String,
    var prePayAmount: String,//实际抵扣的充值金额
    var cashAmount: String,
    val maxPrepayAmt:String,
    val payableAmount: String,
    val shopGoodsList:List<StoreItem>,
    var address: Address, val errorMessages: String,// 优惠券列表
    var orderCouponList : MutableList<OrderCouponItem>,
    var unavailableOrderCouponList : MutableList<OrderCouponItem>,
    var orderCouponAmount: String,
    var usedBestCoupon :Boolean, // 是否带出默认的优惠券
    var onlinePayDiscount: OnlinePayDiscount,
    var errorMessage: String,
    var promotionAmount: String,
    var promotionList: ArrayList<PromotionItem>,
    var totalDiscountAmount: String,
    var orderCouponCanUse: Boolean,//订单是否可用券
    var orderCouponReason: String,//不可用券原因
    val tipMap:Map<String,String>,


    val canInvoice:Boolean
)
