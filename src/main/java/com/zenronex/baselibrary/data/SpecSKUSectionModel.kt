/*
 * A spec section: name as key, options list empty by default.
 */
package com.zenronex.baselibrary.data

data class SpecSKUSectionModel(
    //规格名称
    var key: String = "",
    //规格值
    var list: List<SpecSKUSectionItemModel> = listOf()
)
