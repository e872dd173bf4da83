/*
 * Maps after-sale type codes to entries that carry a display name and a title, which defaults to
 * the display name.
 */
package com.zenronex.order.model

/**
 * 售后类型
 * 区别售后类型--01-仅退款；02-退货退款；03-换货
 * */
enum class AfterSaleType (val code: String, val displayName: String, val defaultTitle: String = displayName) {
    //refundSource:区别售后类型--01-仅退款；02-退货退款；03-换货
    REFUND_ONLY("01", "仅退款"),
    RETURN_AND_REFUND("02", "退货"),
    EXCHANGE("03", "换货"),
    UNKNOWN("", "未知类型", "退款详情"); // fallback
    companion object {
        private val codeMap = values().associateBy { it.code }
        /**
         * An empty string or any unlisted code yields UNKNOWN.
         */
        fun fromCodeSafe(code: String): AfterSaleType = codeMap[code] ?: UNKNOWN
    }

}
