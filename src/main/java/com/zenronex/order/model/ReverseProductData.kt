/*
 * Same shape as ReverseInfoData: one mutable AfterSaleDetailsResult, compared by value.
 */
package com.zenronex.order.model

data class ReverseProductData(
    var afterSaleDetailsResult: AfterSaleDetailsResult
)
