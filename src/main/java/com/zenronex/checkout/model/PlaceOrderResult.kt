/*
 * Carries a placed order's number, an integer opType and an error message.
 */
package com.zenronex.checkout.model

data class PlaceOrderResult(
    val orderNo: String,
    val opType: Int,
    val errorMessage: String,
)
