package com.zenronex.goods.item.askeveryone

/**
 * 询问大家的Model
 */
data class GoodsDetailAskEveryone(
    var askNum: String = "",
    var askItems: MutableList<GoodsDetailAskItem> = mutableListOf()
)
