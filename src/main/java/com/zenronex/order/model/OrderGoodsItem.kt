/*
 * Holds one order goods line with identifiers, a Double price and gift sets; only crossBorder,
 * giftSetList and count can be reassigned after construction.
 */
package com.zenronex.order.model

import com.zenronex.list.order.data.GiftSet

data class OrderGoodsItem(
    var crossBorder: Int,
    val commonId: String,
    val goodsId: String,
    var giftSetList: List<GiftSet>,
    val dwId: String,
    val dwSpecsId: String,
    val itemSeq: Int,
    var count: Int,
    val itemSpuid: String,
    val ygPrice: Double,
    val goodsName: String,
    val goodsImageSrc: String,
    val goodsFullSpecs: String
) {
}
