/*
 * Bundles identifiers, quantity, price and display fields for one goods SKU, plus gift sets,
 * occupy entries, an optional coupon and limit.
 */
package com.zenronex.baselibrary.data

/**
 * Each instance gets its own fresh mutable lists by default, and giftSetList can be replaced after
 * construction.
 */
data class JoinOrderInputParams(
    val commonId: String,
    val goodsId: String,
    val spuId: String,
    val skuId: String,
    val promotionId: String,
    val count: Int,
    var giftSetList: MutableList<GiftSetRequest> = mutableListOf(),
    val spuCoverUrl: String,
    val skuCoverUrl: String,
    val name: String,
    val crossBorder: Int,
    val skuPrice: String,
    val goodsFullSpecs: String,
    val occupyList: MutableList<String> = mutableListOf<String>(),
    val couponId: String? = null,
    val limit: Int? = null,
    val maxAddQuantity: Int = 99
)
