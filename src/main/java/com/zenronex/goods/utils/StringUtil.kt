/*
 * Joins the pieces of content split on full-width commas with "+" and adds a full-width comma at
 * the end. For example, "a，b" becomes "a+b，". Null content gives an empty string.
 */
package com.zenronex.goods.utils

class StringUtil {
    companion object {
        //按“，”拆分后用“+”重新拼接，末尾补“，”
        fun splitString(content: String?): String {
            return run {
                val split = content?.split("，")
                val builder = StringBuilder()
                split?.forEachIndexed { index, s ->
                    builder
                        .append(s)
                        .run { if (index != split.size - 1) append("+") else append("，") }
                }
                builder.toString()
            }
        }
    }
}
