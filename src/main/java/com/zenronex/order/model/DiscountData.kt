/*
 * Holds one replaceable OrderDetailsResult reference as a single value.
 */
package com.zenronex.order.model

data class DiscountData(
    var orderDetailsResult: OrderDetailsResult
)
