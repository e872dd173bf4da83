/*
 * Holds one page of recommended products parsed by Gson: page number, page size and position
 * flags, with the JSON key list filling productList.
 */
package com.zenronex.order.model

import com.zenronex.baselibrary.data.ProductItemData
import com.google.gson.annotations.SerializedName

data class OrderRecommendListData (
    @SerializedName("pageNum")val pageNum: Int,
    @SerializedName("pageSize")val pageSize: Int,
    @SerializedName("hasNextPage")val hasNextPage: Boolean,
    @SerializedName("isFirstPage")val isFirstPage: Boolean,
    @SerializedName("isLastPage")val isLastPage: Boolean,
    @SerializedName("list")val productList: ArrayList<ProductItemData>
)
