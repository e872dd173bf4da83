/*
 * Wraps a list of CateSecondData that Gson reads from the JSON "list" key.
 */
package com.zenronex.cate.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CateDetail(
    @SerializedName("list")
    val cateDetailList: ArrayList<CateSecondData>
)
