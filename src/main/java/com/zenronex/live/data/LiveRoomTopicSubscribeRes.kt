/*
 * Carries an error code and an error message, both kept as non-null strings.
 */
package com.zenronex.live.data

data class LiveRoomTopicSubscribeRes(
    var errCode:String, // 错误代码
    var errMsg:String, // 错误消息
)
