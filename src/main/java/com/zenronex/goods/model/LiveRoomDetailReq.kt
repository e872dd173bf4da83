/*
 * Request pairing a live room ID with an inviter ID; both have defaults.
 */
package com.zenronex.goods.model

data class LiveRoomDetailReq(
    var inviter: String = "", //邀请人ID
    var roomId: String = "" //直播间ID
)
