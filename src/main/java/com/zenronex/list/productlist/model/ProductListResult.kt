/*
 * One page of product results with paging flags; Gson fills productList from the JSON key "list".
 */
package com.zenronex.list.productlist.model

import com.zenronex.baselibrary.data.ProductItemData
import com.google.gson.annotations.SerializedName

data class ProductListResult(
    val pageNum: Int,
    val pageSize: Int,
    val size: Int,
    val hasNextPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    @SerializedName("list")
    var productList: ArrayList<ProductItemData>
)
