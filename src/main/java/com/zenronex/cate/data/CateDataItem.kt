/*
 * Gson maps JSON category entries here, with the keys id, imageUrl, details and itemType read into
 * renamed properties, and details holding nested CateSecondData entries.
 */
package com.zenronex.cate.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CateDataItem(
    @SerializedName("id")
    val oneCateId: String,
    val name: String,
    val level: String,
    @SerializedName("imageUrl")
    var oneCateImageSrc: String,
    val type: String,
    @SerializedName("details")
    val twoLevelData: ArrayList<CateSecondData>,
    @SerializedName("itemType")
    var itemType: Int,
    ) {
    /**
     * Distinct Int codes, 1 and 2, available for comparing against itemType.
     */
    companion object{
        const val TYPE_CATE = 1
        const val TYPE_EMPTY = 2
    }
}
