/*
 * One logistics entry with a status, text, time and type code, plus two named type constants.
 */
package com.zenronex.order.data

data class LogisticsInfo(
    var status: Int,
    var context: String,
    var time: String,
    var type: Int
){
    companion object {
        const val TYPE_STATUS = 1
        const val TYPE_DEFAULT = 2
    }
}
