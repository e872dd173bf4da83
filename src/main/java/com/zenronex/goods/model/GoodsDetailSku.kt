package com.zenronex.goods.model

import com.zenronex.baselibrary.data.GoodsDetailData

/**
 * 商品详情数据
 */
data class GoodsDetailSku(
    var code: Int,
    var message: String,
    var data: GoodsDetailData
)
