/*
 * Holds one home page record with its floor content, identifiers, type, status and time strings.
 */
package com.zenronex.baselibrary.data

data class HomePageModel(
    val contentId: String,
    val failureTime: String,
    val pageContent: HomePageFloor,
    val pageName: String,
    val pageRequestId: String,
    val pageType: Int,
    val releaseTime: String,
    val status: Int
)
