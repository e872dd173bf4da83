/*
 * A plain holder for one mutable sale order id string.
 */
package com.zenronex.order.data

data class InvoiceUrlRequest(
    var saleOrderId: String,
)
