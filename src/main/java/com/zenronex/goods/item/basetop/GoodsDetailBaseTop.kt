/*
 * Row item that carries optional goods detail data for the top section.
 */
package com.zenronex.goods.item.basetop

import com.zenronex.baselibrary.data.GoodsDetailData

data class GoodsDetailBaseTop(
    var goodsDetailBaseData: GoodsDetailData? = null
)
