/*
 * Pairs spec sections with detail rows; both lists default empty, not null.
 */
package com.zenronex.baselibrary.data

data class SpecListModel(
    /**
     * 商品规格结果列表
     */
    var result: List<SpecSKUSectionModel> = listOf(),

    /**
     * 商品规格行列表
     */
    var items: List<DetailKeysModel> = listOf()
)
