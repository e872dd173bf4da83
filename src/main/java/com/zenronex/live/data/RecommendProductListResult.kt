/*
 * Pairs a randomIndex with one WaterFallGoodsRes page of goods; both fields are mutable.
 */
package com.zenronex.live.data

import com.zenronex.list.productlist.model.WaterFallGoodsRes

data class RecommendProductListResult(
    var randomIndex: Int,
    var goodsPageInfo: WaterFallGoodsRes
)
