/*
 * Holds one goods entry with its prices as strings plus after-sale, evaluation and rebuy fields;
 * only count, canEvaluate and canBuyCount can be reassigned after construction.
 */
package com.zenronex.list.order.data

/**
 * Equality, hashCode and copy cover every property, including the var ones, so reassigning count,
 * canEvaluate or canBuyCount changes equality; only itemSpecialType and afterSaleStatus have
 * defaults and may be omitted.
 */
data class GoodsItem(
    val itemSpecialType: String? = null,
    val afterSaleStatus: String? = null,
    val afterSaleText: String,
    val crossBorder: Int,
    val tips: String,
    val goodsStatus: Int,
    val commonId: String,
    val goodsId: String,
    val totalPay: String,
    val giftSetList: List<GiftSet>,
    val dwId: String,
    val dwSpecsId: String,
    val occupyTransactionIdList: List<String>,
    var count: Int,
    val itemSpuid: String,
    val originalPrice: String,
    val discountPrice: String,
    val totalOriginalPrice: String,
    val discountAmount: String,
    val returnShopgoldAmount: String,
    val returnShopgoldActualAmount: String,
    val goodsName: String,
    val goodsImageSrc: String,
    val goodsFullSpecs: String,
    val canAfterSale: Int,
    var canEvaluate: String,
    val evaluateId: String,
    val canBuyAgain: Int,
    var canBuyCount: Int,
    val maxAddQuantity: Int,
    val productAfterSaleId: String,
    val productAfterSaleNumber: Int,
    val productAfterSaleOrderType: String
)
