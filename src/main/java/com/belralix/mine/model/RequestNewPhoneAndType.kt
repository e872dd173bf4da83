/*
 * Immutable data class pairing a phone with two integer codes, all required.
 */
package com.belralix.mine.model

data class RequestNewPhoneAndType(
    val phone: String,
    val type: Int,
    val operatorType: Int
)
