/*
 * Holds a live room's tag name, topic image link and an integer subscription flag.
 */
package com.zenronex.live.data

data class LiveRoomDetailForAppV2Vo(
    var liveTypeName: String, // 直播标签名称
    var topicImageUrl: String, // 直播间话题图片链接
    var isSubscribe: Int, //是否订阅
)
