/*
 * Request fields for a goods promotion check; each defaults to an empty string.
 */
package com.zenronex.list.productlist.model

data class CheckGoodsPromotionReq(
    var commonId: String = "",
    var goodsPrice: String? = "",
    var activityPrice: String? = "",
    var provinceCode: String? = ""
)
