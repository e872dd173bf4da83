/*
 * Groups spec items under one sku id, both defaulting empty.
 */
package com.zenronex.baselibrary.data

data class DetailSKUModel (
    var list: List<DetailSKUItemModel> = listOf(),
    var skuId: String = ""
)
