/*
 * Holds one gift entry of an order: nullable ids, a mutable giftCount, display fields and
 * orderItemSeq.
 */
package com.zenronex.list.order.data

data class MoreGift(
    val commonId: String?,
    val goodsId: String?,
    val giftSpuid: String?,
    val dwSpecsId: String?,
    var giftCount: Int,

    val goodsName: String,
    val goodsImageSrc: String,
    val goodsFullSpecs: String,

    val orderItemSeq: String
)
