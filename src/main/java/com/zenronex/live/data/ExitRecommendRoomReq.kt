/*
 * Two-field request data; both values are mutable, non-null strings.
 */
package com.zenronex.live.data

data class ExitRecommendRoomReq(
    var roomId: String,//房间ID
    var type: String//类型
)
