package com.zenronex.order.model

/**
 * 运单记录
 */
data class TrackTime(
    var track_description: String,
    var track_time: String,
    var deliverStatus: String?
)
