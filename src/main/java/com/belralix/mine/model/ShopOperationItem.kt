package com.belralix.mine.model

/**
 * 购物金运营记录的一页
 */
data class ShopOperationItem(
    var list: MutableList<OperationItem> = mutableListOf(),
    val isLastPage: Boolean = false
)
