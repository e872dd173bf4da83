/*
 * Immutable record of one recommended live room, with no logic of its own.
 */
package com.zenronex.live.data

/**
 * isPlayback is an Int flag, and all dates and times stay unparsed strings.
 */
data class RecommendLiveRoomData(
    val roomId: Int,
    val roomTitle: String,
    val roomDesc: String,
    val liveImage: String,
    val status: Int,
    val liveType: Int,
    val liveTypeName: String,
    val startDate: String,
    val startHour: String,
    val endDate: String,
    val nativeLiveId: Int,
    val liveKind: Int,
    val isPlayback: Int,
    val notice: String
)
