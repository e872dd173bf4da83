/*
 * One banner entry: an optional picture URL, a video URL and a type code.
 */
package com.zenronex.goods.item.banner

data class GoodsBanner(
    var picUrl: String?,
    var videoUrl: String,
    var type: Int = 0,
)
