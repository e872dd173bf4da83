/*
 * Maps a nullable integer force-update flag to a status.
 */
package com.zenronex.baselibrary.data

enum class ForceUpdateStatus(val value: Int) {
    NOT_REQUIRED(0),
    REQUIRED(1),
    UNKNOWN(-1);  // 添加一个未知状态用于异常处理

    companion object {
        fun fromValue(value: Int?): ForceUpdateStatus {
            // Null or unmatched values, such as 2, fall back to UNKNOWN.
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
