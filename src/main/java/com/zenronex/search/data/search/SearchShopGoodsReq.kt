/*
 * Body for a keyword search within one shop; sort falls back to "default".
 */
package com.zenronex.search.data.search

data class SearchShopGoodsReq(
    var shopId: String, var keyword: String, var pageNum: Int,
    var order: String, var sort: String = "default",
)
