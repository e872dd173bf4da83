/*
 * Carries a live room's ids, video URL, app id and nested user details.
 */
package com.zenronex.goods.model

data class LiveRoomRes(
    var roomId: Int,
    var chatroomId: String,
    var videoUrl: String,
    var userGroupVo: UserGroupVo,
    var appid: String,
){
    /**
     * Here roomId is a String, while the outer roomId is an Int.
     */
    data class UserGroupVo(
        var sdkAppId: String,
        var roomId: String,
        var userSign: String,
        var userName: String,
        var userId: String
    )
}
