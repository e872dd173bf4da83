package com.zenronex.list.productlist.model

/**
 * 瀑布流
 */
data class WaterFallGoodsReq(
    var pageNum: Int = 1,
    var pageTypeEnum: String = "PRODUCT_DETAIL",

    /**
     * -1时表示首屏,需要后台返回randomIndex
     * 否则用之前返回的数据
     */
    var randomIndex: Int =-1
)
