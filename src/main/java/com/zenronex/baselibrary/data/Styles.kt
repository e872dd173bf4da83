/*
 * Immutable style settings; backgroundColor defaults to an empty list, and backgroundImage alone
 * may be null.
 */
package com.zenronex.baselibrary.data

data class Styles(
    val backgroundColor: List<String> = emptyList(),
    val backgroundImage: String?,
    val buttonImage: String,
    val gradientDirection: Int,
    val padding: Padding,
    val radius: Radius,
    val textColor: String
)
