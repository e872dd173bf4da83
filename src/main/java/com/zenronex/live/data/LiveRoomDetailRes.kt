/*
 * Holds the details of one live room in a single mutable data class: its text, stream and cover
 * URLs, store, watch counts, flags and a nested group of SDK user credentials.
 */
package com.zenronex.live.data

/**
 * Every property but notice is non-null with no default, so all must be supplied; notice alone may
 * be omitted and stays null. Only status and isSubscribe are Int; other flags are String.
 */
data class LiveRoomDetailRes(
    var roomId: String,
    var roomTitle: String,
    var roomDesc: String,
    var liveImage: String,
    var chatroomId: String,
    var videoUrl: String,
    var pushUrl: String,
    var pullUrl: String,
    var pullUrl2: String,
    var pullRtmpUrl: String,
    var status: Int,
    var liveType: String,
    var liveTypeName: String,
    var topicImageUrl: String,
    var startTime: String,
    var openTime: String,
    var endTime: String,
    var memberId: String,
    var storeId: String,
    var storeName: String,
    var storeImage: String,
    var watchNum: String,
    var chatroomStatus: String,
    var watchNumTrue: String,
    var bkImage: String,
    var isComment: String,
    var isLikecomment: String,
    var coverImageUrl1: String,
    var coverImageUrl2: String,
    var APPID: String,
    var userGroupVo: UserGroupVo,
    var nativeLiveId: String,
    var liveKind: String,
    var isSubscribe: Int,
    var isPublish: String,
    var notice: String? = null,
) {
    /**
     * Nested but not inner, so it holds no reference to the enclosing room; its roomId is
     * independent of the outer roomId.
     */
    data class UserGroupVo (
        var sdkAppId: String,
        var roomId: String,
        var userSign: String,
        var userName: String,
        var userId: String
    )
}
