/*
 * Carries a goods spec search result; only defaultGoodsId is nullable, so every other property
 * must be supplied at construction.
 */
package com.zenronex.baselibrary.data

data class SearchGoodsSpecResponseDTO(
    var specJsonVos: MutableList<SpecJsonVos>,
    var specCombination: String,
    var goodsSpecValueJson: MutableList<GoodsSpecValueJson>,
    var defaultGoodsId: String?,
    var goodsList: MutableList<GoodsDetailData.GoodsList>,
    var promotionGoodsDto: PromotionGoodsDto,
    var hasStorage: Int
)
