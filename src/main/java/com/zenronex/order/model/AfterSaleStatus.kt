/*
 * Converts after-sale status code strings into enum entries.
 */
package com.zenronex.order.model

enum class AfterSaleStatus(val value: String?) {
    APPLY("0"),//申请中
    PROCESSING("1"),//处理中
    DETAIL("2"), //退款完成、拒绝退款、取消申请，查看详情
    NONE(null);

    companion object {
        private val map = AfterSaleStatus.values().associateBy { it.value }
        /**
         * Null hits NONE's null key; unlisted codes also fall back to NONE.
         */
        fun fromCode(value: String?) = map[value] ?: NONE
    }
}
