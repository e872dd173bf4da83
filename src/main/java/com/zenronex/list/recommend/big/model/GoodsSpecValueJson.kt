/*
 * Pairs a goods id with its spec value ids, all as Int.
 */
package com.zenronex.list.recommend.big.model

data class GoodsSpecValueJson(
    val goodsId: Int,
    val specValueIds: List<Int>
)
