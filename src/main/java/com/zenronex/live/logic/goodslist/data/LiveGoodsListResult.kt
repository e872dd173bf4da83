/*
 * Wraps the goods entries, which Gson reads from the JSON key "list".
 */
package com.zenronex.live.logic.goodslist.data

import com.google.gson.annotations.SerializedName

data class LiveGoodsListResult(
        @SerializedName("list") val productList: ArrayList<LiveGoodsItemData>
)
