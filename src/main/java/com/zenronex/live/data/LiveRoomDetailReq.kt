/*
 * Pairs a room id with an inviter string; both must be given, with no defaults.
 */
package com.zenronex.live.data

data class LiveRoomDetailReq(
    var roomId: String,
    var inviter: String
)
