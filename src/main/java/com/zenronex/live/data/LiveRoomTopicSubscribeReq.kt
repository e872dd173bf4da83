/*
 * Wraps one live-room topic id string, which must be given because it has no default.
 */
package com.zenronex.live.data

data class LiveRoomTopicSubscribeReq(
    var topicId:String // 直播间话题id
)
