/*
 * Describes a live session's times, status and image, with liveUrl the only field that may be
 * null.
 */
package com.zenronex.list.recommend.big.model

data class Live(
    val liveEndTime: String,
    val liveStartTime: String,
    val liveStatus: Int,
    val liveUrl: String?,
    val livingImage: String
)
