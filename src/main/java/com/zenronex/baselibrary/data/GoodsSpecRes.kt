/*
 * Bundles spec data with goods entries; of its fields, only defaultGoodsId accepts null.
 */
package com.zenronex.baselibrary.data

data class GoodsSpecRes(
    var specJsonVos :List<SpecJsonVos>,
    var goodsSpecValueJson :List<GoodsSpecValueJson>,
    var specCombination : String,
    var defaultGoodsId :String?,
    var goodsList :List<GoodsDetailData.GoodsList>
) {
}
