/*
 * Immutable data class bundling a phone change: two check codes plus the new mobile number.
 */
package com.belralix.mine.model

data class RequestChangePhone(
    val checkCode: String,
    val newCheckCode: String,
    val newMobile: String
)
