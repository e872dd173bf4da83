/*
 * Holds an error code and error message, both non-null strings that can be reassigned.
 */
package com.zenronex.order.model

data class OrderCancelRes(
        var errCode: String,
        var errMsg: String
)
