/*
 * One option within a spec section, with selection, availability and stock flags.
 */
package com.zenronex.baselibrary.data

/**
 * Defaults: unselected, disabled, in stock.
 */
data class SpecSKUSectionItemModel(
    /**
     * 商品规格项id
     */
    var specId: String = "",
    /**
     * 商品规格项的文字描述
     */
    var name: String = "",
    /**
     * 是否是选中项
     */
    var active: Boolean = false,
    /**
     * 是否不可选
     */
    var disabled: Boolean = true,
    /**
     * 是否缺货
     */
    var outOfStock: Boolean = false
)
