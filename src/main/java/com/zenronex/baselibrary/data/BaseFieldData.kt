/*
 * Wraps a single non-null string field, global_phone, in an immutable value class.
 */
package com.zenronex.baselibrary.data

data class BaseFieldData(
    val global_phone: String
)
