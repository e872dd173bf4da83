/*
 * Holds a second-level category entry, where the JSON "name" key fills itemName and imageUrl can
 * be reassigned after parsing.
 */
package com.zenronex.cate.data

import com.google.gson.annotations.SerializedName

data class CateSecondData(
    val id: String,
    val type: String,
    val level: String,
    var imageUrl:String,
    @SerializedName("name")
    val itemName: String
)
