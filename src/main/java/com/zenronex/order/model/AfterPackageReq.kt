/*
 * Pairs an after-sale id with its type as two reassignable strings.
 */
package com.zenronex.order.model

data class AfterPackageReq(
    var afterSaleId: String,
    var afterSaleType: String
)
