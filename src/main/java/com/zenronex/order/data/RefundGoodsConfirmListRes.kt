package com.zenronex.order.data

import com.zenronex.order.model.AfterSaleGoods

/**
 *退货商品列表实体类
 */
data class RefundGoodsConfirmListRes(
    val orderItemList: List<AfterSaleGoods>,
)
