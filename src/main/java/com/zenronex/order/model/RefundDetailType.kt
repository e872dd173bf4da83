/*
 * Maps refund type codes to refund kinds and flags which kinds are cash refunds; lookups use a
 * code-keyed map built once.
 */
package com.zenronex.order.model

/**
 * 退款类型枚举
 */
enum class RefundDetailType(
    val code: String,
    val displayName: String,
    val isCashRefund: Boolean = false // 是否为真实退款类型
) {
    /**
     * 实际支付金额
     */
    ACTUAL_PAYMENT("01", "实际支付金额", true),

    /**
     * 购物金
     */
    SHOP_GOLD("02", "购物金"),

    /**
     * 预付款
     */
    PREPAY_AMOUNT("03", "预付款", true),

    /**
     * 优惠券
     */
    COUPON("04", "优惠券"),

    /**
     * 未知类型
     */
    UNKNOWN("", "未知类型");

    companion object {
        private val codeMap = values().associateBy { it.code }

        /**
         * 根据编码安全获取退款类型
         */
        fun fromCode(code: String?, allowUnknown: Boolean = true): RefundDetailType {
            // A null code returns UNKNOWN even when allowUnknown is false.
            if (code == null) return UNKNOWN

            // An unmatched code such as "05" throws only when allowUnknown is false.
            return codeMap[code]
                ?: if (allowUnknown) UNKNOWN else throw IllegalArgumentException("无效的退款类型编码: $code")
        }

        /**
         * 获取所有真实退款类型
         */
        fun getCashRefundTypes(): List<RefundDetailType> {
            // Yields ACTUAL_PAYMENT and PREPAY_AMOUNT, in declaration order.
            return values().filter { it.isCashRefund }
        }
    }
}
