package com.zenronex.order.data

/**
 * Both fields are read-only and non-null; dueDate stays an unparsed String.
 */
data class AllowTypes(

    val type: String,  //	String		售后状态
    val dueDate: String,  //	String		最后申请日期
)
