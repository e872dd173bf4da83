/*
 * Immutable sizing and background settings; only backgroundColor has a default, an empty list.
 */
package com.zenronex.baselibrary.data

data class StylesX(
    val backgroundColor: List<String> = emptyList(),
    val backgroundImage: String,
    val gradientDirection: Int,
    val height: Int,
    val width: Int
)
