/*
 * Request for a goods item's promotion list, with optional region codes and promotion ids.
 */
package com.zenronex.goods.model

data class PromotionListReq(
    var commonId: String,
    var provinceCode: String? = "",
    var goodsPrice: String = "",
    var promotionIdList: List<String>?,
    var limitTimeDiscountAmount: String?,
    var cityCode: String?,
    var districtCode: String?,
)
