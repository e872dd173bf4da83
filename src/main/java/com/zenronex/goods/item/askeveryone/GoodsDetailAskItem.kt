package com.zenronex.goods.item.askeveryone

/**
 * 询问的Item
 */
data class GoodsDetailAskItem(
    var content: String,
    var num: String
)
