/*
 * Holds share content as strings; only title has an explicit JSON name, and the rest map by field
 * name.
 */
package com.zenronex.share.data

import com.google.gson.annotations.SerializedName

data class ShareInfoData(
    @SerializedName("title")
    val title: String,
    var userName: String,
    var path: String,
    var imageURL: String,
    var qr: String,
    var goodsSlogan: String,
    var goodsPrice: String,
    var activityPrice: String,
)
