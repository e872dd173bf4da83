/*
 * Data class pairing a phone string with one integer type, both required.
 */
package com.belralix.mine.model

data class RequestPhoneAndType(
    val phone: String,
    val type: Int
)
