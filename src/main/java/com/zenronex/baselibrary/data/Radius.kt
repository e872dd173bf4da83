/*
 * Four per-corner radius values, each set independently with no defaults.
 */
package com.zenronex.baselibrary.data

data class Radius(
    val bottomLeft:     Float,
    val bottomRight:    Float,
    val topLeft:        Float,
    val topRight:       Float,
)
