/*
 * Pairs share text content with an image string; both are required and non-null.
 */
package com.zenronex.baselibrary.data

data class ShareSetting(
    val content: String,
    val image: String
)
