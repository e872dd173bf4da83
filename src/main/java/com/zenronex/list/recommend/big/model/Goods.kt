/*
 * Holds one sellable product as an immutable value: its ids, prices, stock, purchase limits, spec
 * value ids and state.
 */
package com.zenronex.list.recommend.big.model

/**
 * Price fields mix String and Double, and employeePrice and terminals are typed Any, so code
 * reading them must check the runtime type first.
 */
data class Goods(
    val dwId: String,
    val dwSpecsId: String,
    val employeePrice: Any,
    val goodsFullSpecs: String,
    val goodsId: String,
    val goodsPrice: String,
    val goodsSaleNum: String,
    val goodsStorage: Int,
    val grossProfit: String,
    val imageName: String,
    val limitAmount: Int,
    val lowestAmount: Int,
    val lowestPrice: String,
    val name: String,
    val outSkuId: String,
    val outsideGoodsSellPrice: Double,
    val settlePrice: Double,
    val skuId: String,
    val source: Int,
    val specValueIds: List<String>,
    val state: Int,
    val terminals: Any,
    val terminalsStr: String,
    val ygGoodsPrice: String,
    val ygVipGoodsPrice: String
)
