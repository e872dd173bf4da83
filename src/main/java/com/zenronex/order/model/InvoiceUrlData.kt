/*
 * Wraps a single invoice URL string that can be reassigned.
 */
package com.zenronex.order.model

data class InvoiceUrlData(
    var invoiceUrl: String
)
