package com.zenronex.baselibrary.data

/**
 * Positional arguments and destructuring follow this declared order: bottoms before tops, not
 * clockwise.
 */
data class Radius(
    val bottomLeft:     Int,
    val bottomRight:    Int,
    val topLeft:        Int,
    val topRight:       Int,
)
