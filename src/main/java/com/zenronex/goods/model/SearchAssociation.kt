/*
 * Models a search suggestion response: a total count and a list of entries whose fields Gson binds
 * to the same-named JSON keys.
 */
package com.zenronex.goods.model

import com.google.gson.annotations.SerializedName

data class SearchAssociation(
    val list: MutableList<SearchHot> = mutableListOf<SearchHot>(),
    val total: Int
) {
    data class SearchHot(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("dataType")
        val dataType: String,
        @SerializedName("dataId")
        val dataId: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("extend")
        val extend: String
    )
}
