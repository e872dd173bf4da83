package com.zenronex.goods.model

/**
 * Only imageName has no default, so every construction must pass it; the flags are plain Ints.
 */
data class GoodsImageVos(
    /**
     * 图片id
     */
    var imageId: Int = 0,
    /**
     * SPU id
     */
    var goodsId: String = "",
    /**
     * 名称
     */
    var imageName: String,

    /**
     * 图片顺序
     */
    var imageSort: Int = 0,
    /**
     * Sku id
     */
    var skuId: String = "",
    /**
     * 是否激活
     */
    var isUsable: Int = 0,

    /**
     * 是否默认使用
     */
    var firstDefault: Int = 0
)
