/*
 * Carries one invoice URL, required at construction and read-only afterwards.
 */
package com.belralix.mine.model

data class InvoiceDetailItem(
        val invoiceUrl: String,
)
