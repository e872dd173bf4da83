/*
 * Wraps one RefundOrderGoodsResponseDTO in a mutable property, as an after-sale result.
 */
package com.zenronex.order.data

data class ApplyAfterSaleResult(
    var applyAfterSaleResult: RefundOrderGoodsResponseDTO
)
