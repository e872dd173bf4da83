package com.belralix.mine.model

/**
 * 电子发票列表的一页
 */
data class InvoiceModel(
    var list: MutableList<InvoiceItem> = mutableListOf(),
    val hasNextPage: Boolean? = null
)
