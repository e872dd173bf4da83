/*
 * Banner url and type; position sits in the body, so equals and copy ignore it.
 */
package com.zenronex.list.recommend.big.model

data class RecommendBigBanner(
    val url: String,
    val type: Int
) {
    var position : Long? = 0 // 子项视频位置保留
}
