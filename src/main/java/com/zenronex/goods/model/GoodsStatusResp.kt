/*
 * Response with a status code, a message and a nullable goods list; each Goods holds its count,
 * occupied count, gift sets and occupying transaction IDs.
 */
package com.zenronex.goods.model

data class GoodsStatusResp(
    val goodsList: List<Goods>? = null,
    val msg: String,
    val status: Int
) {
    data class Goods(
        val commonId: String,
        val count: Int,
        val giftSetList: MutableList<GiftSet> = mutableListOf(),
        val goodsId: String,
        val occupiedCount: Int,
        val occupyTransactionIdList: MutableList<String> = mutableListOf()
    )
}
