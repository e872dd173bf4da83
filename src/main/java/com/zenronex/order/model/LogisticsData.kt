/*
 * Wraps a single OrderDetailsResult as the logistics data.
 */
package com.zenronex.order.model

data class LogisticsData(
        var orderDetailsResult: OrderDetailsResult
)
