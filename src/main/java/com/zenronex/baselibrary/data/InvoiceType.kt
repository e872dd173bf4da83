/*
 * Maps each invoice holder kind to its string code.
 */
package com.zenronex.baselibrary.data

enum class InvoiceType(val value: String) {
    // 个人
    PERSON("0"),

    // 公司
    COMPANY("1"),

    // 未知
    UNKNOWN("");

    companion object {
        fun fromValue(value: String): InvoiceType? {
            // Linear search over all constants; a code that matches none gives null.
            return values().firstOrNull { it.value == value }
        }
    }
}
