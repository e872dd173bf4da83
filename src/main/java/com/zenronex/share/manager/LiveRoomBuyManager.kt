/*
 * Keeps the last live room id set, null until setLiveRoomId runs.
 */
package com.zenronex.share.manager

/**
 * LiveRoomBuyManager.kt
 * @description 记录直播间id
 */
object LiveRoomBuyManager {
    var roomId:String? = null
    fun setLiveRoomId(id:String) {
        roomId = id
    }
}
