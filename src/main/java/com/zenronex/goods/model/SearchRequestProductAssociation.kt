/*
 * Parameters for a product association search; pageNum and promotionId are required, and the other
 * fields may be null.
 */
package com.zenronex.goods.model

data class SearchRequestProductAssociation(
    val keyword: String?,
    val pageNum: Int,
    var promotionId: String,
    var commonId: String?,
    var couponId: String?,
    var provinceCode: String?,
    var cityCode: String?,
    var districtCode: String?
)
