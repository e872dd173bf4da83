package com.belralix.mine.model

/**
 * 一张电子发票；invoiceType 为 2 时显示税号行
 */
data class InvoiceItem(
    val invoiceHead: String? = null,
    val taxIdentificationNumber: String? = null,
    val invoiceAmount: String? = null,
    val invoicingDate: String? = null,
    val invoiceType: Int? = null,
    val invoiceUrl: String = ""
)
