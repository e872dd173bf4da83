/*
 * Holds one image URL string as an immutable value, with equality based on that URL.
 */
package com.zenronex.checkout.model

data class FullReduceProductItem(
    val imageUrl: String
)
