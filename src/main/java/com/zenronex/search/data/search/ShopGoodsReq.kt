/*
 * Shop goods listing body with no keyword; order defaults empty, sort to "default".
 */
package com.zenronex.search.data.search

data class ShopGoodsReq(
    var shopId: String, var pageNum: Int,
    var order: String = "", var sort: String = "default",
)
