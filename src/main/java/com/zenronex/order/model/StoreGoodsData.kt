/*
 * Wraps one mutable OrderDetailsResult in a single-field data class.
 */
package com.zenronex.order.model

data class StoreGoodsData(
    var orderDetailsResult: OrderDetailsResult
)
