/*
 * Wraps a single required phone string in an immutable data class.
 */
package com.belralix.mine.model

data class RequestPhone(
    val phone: String,
)
