/*
 * Has the same fields as GiftGoodsItem, but giftCount is read-only here, so only the transaction
 * id list can still be mutated.
 */
package com.zenronex.checkout.model

data class MoreGift(
    val commonId: String,
    val goodsId: String,
    val giftSpuid: String,
    val dwSpecsId: String,
    val occupyTransactionIdList: MutableList<String>,
    val giftCount: Int,
    val goodsName: String,
    val goodsImageSrc: String,
    val goodsFullSpecs: String
)
