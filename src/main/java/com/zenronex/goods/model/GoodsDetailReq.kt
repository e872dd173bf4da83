package com.zenronex.goods.model

/**
 * 商品详情数据参数
 */
data class GoodsDetailReq(
    var commonId: String,
    var provinceCode: String? = "",
    var skuId: String? = "",
    var couponId: String? = "",
    var couponScope: String? = "",
    var cityCode: String? = "",
    var districtCode: String? = ""
)
