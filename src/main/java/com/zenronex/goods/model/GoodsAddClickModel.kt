/*
 * Pairs a GoodsLimitCountModel with a JoinOrderGoodsModel item so both travel as one immutable
 * value.
 */
package com.zenronex.goods.model

data class GoodsAddClickModel(
    val limitCount: GoodsLimitCountModel, val itemData: JoinOrderGoodsModel
)
