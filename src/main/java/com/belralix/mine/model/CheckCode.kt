/*
 * Immutable holder for a single check code string.
 */
package com.belralix.mine.model

/**
 * Equality, hashing and copy come from the data class.
 */
data class CheckCode(
    val checkCode: String
)
