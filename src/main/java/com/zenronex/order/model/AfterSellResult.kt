/*
 * Holds the product list, which Gson reads from the JSON key list.
 */
package com.zenronex.order.model

import com.zenronex.baselibrary.data.ProductItemData
import com.google.gson.annotations.SerializedName

data class AfterSellResult(
    @SerializedName("list")
    val productList:ArrayList<ProductItemData>
)
