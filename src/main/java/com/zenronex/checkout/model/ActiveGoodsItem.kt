package com.zenronex.checkout.model

/**
 * 参加营销活动的商品的附加信息
 */
data class ActiveGoodsItem(
    var goodsImageSrc: String?        //商品图片
)
