/*
 * Holds a randomIndex together with one WaterFallGoodsRes page of goods.
 */
package com.zenronex.list.productlist.model

data class WaterFallGoodsData(
    var randomIndex:Int,
    var goodsPageInfo:WaterFallGoodsRes
)
