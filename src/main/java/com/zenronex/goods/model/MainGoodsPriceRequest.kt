package com.zenronex.goods.model

/**
 * 查询组合购价格
 */
data class MainGoodsPriceRequest(
    /**
     * 主商品id
     */
    val commonId: String,
    //组合购活动id
    val bundlePromotionId: String,
    //省code
    val provinceCode: String?,
    //市code
    val cityCode: String?,
    //区code
    val districtCode: String?,
)
