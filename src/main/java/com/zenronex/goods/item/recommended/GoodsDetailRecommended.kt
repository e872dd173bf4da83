package com.zenronex.goods.item.recommended

import com.zenronex.baselibrary.data.ProductItemData

/**
 * 推荐列表
 */
data class GoodsDetailRecommended(var page: Int = 0,
                                  var list: List<ProductItemData> = ArrayList())
