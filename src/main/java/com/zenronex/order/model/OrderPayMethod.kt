/*
 * Maps payment-method codes to entries; fromCode returns NONE for any unknown code.
 */
package com.zenronex.order.model

enum class OrderPayMethod (val code: String?, val displayText: String) {
    NONE(null, ""),
    NO_NEED("00", "无需支付"),
    CASH_ON_DELIVERY("01", "货到付款"),
    ONLINE_PAYMENT("02", "在线支付"),
    BANK_TRANSFER("03","银行转账");

    companion object {
        /**
         * NONE's null code is also a key, so fromCode(null) finds NONE here.
         */
        private val codeMap: Map<String?, OrderPayMethod> = entries.associateBy { it.code }
        fun fromCode(code: String?): OrderPayMethod {
            return codeMap[code] ?: NONE
        }
    }
}
