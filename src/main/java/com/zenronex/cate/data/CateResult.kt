/*
 * Gson reads the JSON "list" array into CateDataItem entries held here.
 */
package com.zenronex.cate.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CateResult(
    @SerializedName("list")
    val cateList: ArrayList<CateDataItem>
)
