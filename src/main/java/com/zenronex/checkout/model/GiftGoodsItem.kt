/*
 * Describes one gift goods entry with its ids, name, specs and image; giftCount is var and the
 * transaction id list is mutable, so both can change after construction.
 */
package com.zenronex.checkout.model

data class GiftGoodsItem(
    val commonId: String,
    val goodsId: String,
    val giftSpuid: String,
    val dwSpecsId: String,
    val occupyTransactionIdList: MutableList<String>,
    var giftCount: Int,
    val goodsName: String,
    val goodsImageSrc: String,
    val goodsFullSpecs: String
)
