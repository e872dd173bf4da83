/*
 * Groups four string identifiers of one goods item.
 */
package com.zenronex.order.model

data class ReverseGoodsItem(
    val commonId: String,
    val goodsId: String,
    val dwSpecsId: String,
    val itemSpuid: String
)
