/*
 * Describes one goods line; occupiedCount defaults to 1 unless given.
 */
package com.zenronex.baselibrary.data

data class OrderGoodsRequestDto(
    val commonId: String,
    val count: Int,   // 购买数量
    var goodsId: String,
    val occupiedCount: Int = 1
)
