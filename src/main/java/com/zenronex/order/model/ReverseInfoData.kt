/*
 * Wraps one mutable AfterSaleDetailsResult in a single-field data class.
 */
package com.zenronex.order.model

data class ReverseInfoData(
    var afterSaleDetailsResult: AfterSaleDetailsResult
)
