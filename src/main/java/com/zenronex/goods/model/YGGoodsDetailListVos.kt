/*
 * Holds one goods entry's id, common id, spec text, state, four integer price fields, image string
 * and storage count.
 */
package com.zenronex.goods.model

data class YGGoodsDetailListVos(
    var goodsId: String,
    var commonId: Int,
    var goodsSpecs: String,
    var state: Int,
    var maxGoodsPrice: Int,
    var goodsPrice: Int,
    var vipGoodsPrice: Int,
    var saveGoodsPrice: Int,
    var image: String,
    var goodsStorage: Int
)
