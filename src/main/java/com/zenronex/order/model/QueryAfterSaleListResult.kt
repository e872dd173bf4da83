package com.zenronex.order.model

import com.google.gson.annotations.SerializedName

/**售后-查询售后列表返回结果实体
 *
 * @param orderList ArrayList<OrderListReverseData> 售后列表
 * @param hasNextPage Boolean 是否有下一页
 */
data class QueryAfterSaleListResult(
    val pageNum: Int,
    val pageSize: Int,
    var hasNextPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    @SerializedName("list") val orderList: ArrayList<OrderListReverseData>,
    val total: Int,
    val size: Int
)
