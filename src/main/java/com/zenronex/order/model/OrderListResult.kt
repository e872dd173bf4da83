/*
 * Carries one page of product items, with paging flags telling callers whether further pages
 * exist.
 */
package com.zenronex.order.model

import com.zenronex.baselibrary.data.ProductItemData

data class OrderListResult(
    val pageNum: Int,
    val pageSize: Int,
    val hasNextPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    //商品列表
    val productList: ArrayList<ProductItemData>
)
