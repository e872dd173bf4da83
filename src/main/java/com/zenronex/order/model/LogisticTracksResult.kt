/*
 * Holds one parcel's tracking result: its number, time, delivery status, track description and a
 * list of TrackTime entries.
 */
package com.zenronex.order.model

/**
 * Every field is a non-null var, so each must be passed at construction and can be reassigned
 * afterwards.
 */
data class LogisticTracksResult(
        //物流单号
        var expressCode: String,
        //物流时间
        var trackTime: String,
        //物流数据
        var trackInfo: List<TrackTime>,
        //配送状态
        var deliverStatus: String,
        var track_description: String,
        var track_time: String
)
