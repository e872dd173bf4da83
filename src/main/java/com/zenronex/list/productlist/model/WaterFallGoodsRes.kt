/*
 * Carries one page of ProductItemData plus paging data: counts, page number, page size, and
 * first-page, last-page and next-page flags.
 */
package com.zenronex.list.productlist.model

import com.zenronex.baselibrary.data.ProductItemData

data class WaterFallGoodsRes(
    var list: List<ProductItemData>,
    var total: Int,
    var size: Int,
    var pageNum: Int,
    var pageSize: Int,
    var isFirstPage: Boolean,
    var isLastPage: Boolean,
    var hasNextPage: Boolean
)
