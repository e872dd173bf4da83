/*
 * Pairs a room id string with an integer type; neither field has a default.
 */
package com.zenronex.live.data

data class RecommendLiveListRequest(
    var roomId: String,
    var type: Int,
)
