/*
 * Holds one invoice's details; only invoiceStatus and invoiceName can be reassigned after
 * construction.
 */
package com.zenronex.order.model

data class InvoiceInfo(
    val invoiceType: String,
    val invoiceTitleType: String,
    var invoiceStatus: String,
    var invoiceName: String,
    val taxpayerId: String,
    val invoiceReceiveEmail: String,
    val pdfUrl: String
)
