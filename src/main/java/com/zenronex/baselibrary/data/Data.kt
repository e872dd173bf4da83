/*
 * Groups an item list, two format URLs and three Long time values.
 */
package com.zenronex.baselibrary.data

data class Data(
    var list: MutableList<Item> = mutableListOf(),
    val m3u8FormatUrl: String ,
    val flvFormatUrl: String,
    val bdBTime: Long,
    val bdETime: Long,
    val currentTime: Long
)
