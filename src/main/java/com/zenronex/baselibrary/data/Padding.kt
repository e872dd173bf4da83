/*
 * Holds bottom and top padding as whole numbers, with no side values.
 */
package com.zenronex.baselibrary.data

data class Padding(
    val bottom: Int,
    val top: Int
)
