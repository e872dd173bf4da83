package com.zenronex.order.data

import com.zenronex.order.model.ShopInfo

//商品列表MODEL
data class RefundGoodsListModel(val canNotRefundList: List<RefundGoodsVo>,
                                val canRefundList: List<RefundGoodsVo>,
                                val shopInfo: ShopInfo?,
                                var afterSaleType : String ="03",
)
