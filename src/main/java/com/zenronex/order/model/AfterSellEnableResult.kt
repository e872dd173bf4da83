/*
 * Has the same shape as the disable result: an AfterSellResult under data.
 */
package com.zenronex.order.model

data class AfterSellEnableResult(
    val data: AfterSellResult
)
