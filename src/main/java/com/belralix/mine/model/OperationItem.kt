package com.belralix.mine.model

/**
 * 一条购物金记录：opType 为 PLATFORM_GRANT、ORDER_REWARD、PAYMENT_DEDUCTION、EXPIRED 等
 */
data class OperationItem(
    val opType: String? = null,
    val opTypeName: String? = null,
    val opTime: String? = null,
    val opAmtStr: String? = null
)
