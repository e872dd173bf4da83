/*
 * Immutable record of one recommended product; both prices stay unparsed strings.
 */
package com.zenronex.live.data

data class RecommendProductData(
    val commonId: String,
    val goodsName: String,
    val goodsImageSrc: String,
    val goodsPrice: String,
    val activityPrice: String
)
