/*
 * Wraps an AfterSellResult under a data field.
 */
package com.zenronex.order.model

data class AfterSellDisableResult(
    val data:AfterSellResult
)
