package com.zenronex.order.data

/**
 * 根据订单Id查询退货商品列表返回数据
 */
data class RefundOrderGoodsResponseDTO(
    val shopList: List<RefundGoodsListModel>,
    val reasonList : List<RefundReasonRes>,
)
