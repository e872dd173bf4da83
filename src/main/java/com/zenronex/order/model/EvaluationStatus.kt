/*
 * Maps string codes "1" and "2" to evaluation states.
 */
package com.zenronex.order.model

enum class EvaluationStatus(val value: String?) {
    TO_BE_EVALUATION ("1"),                     // 待评价
    EVALUATED("2"),                             // 已评价
    UNKNOWN(null);                              // 未知状态

    companion object {
        /**
         * Unmatched codes return null rather than UNKNOWN, because a non-null argument never
         * equals UNKNOWN's null value.
         */
        fun fromValue(value: String): EvaluationStatus? {
            return values().find { it.value == value }
        }
    }
}
