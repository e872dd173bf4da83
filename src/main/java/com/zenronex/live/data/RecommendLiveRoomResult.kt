/*
 * Groups recommended rooms, their total as a string, and one room's detail; Gson reads the room
 * list from JSON key "list".
 */
package com.zenronex.live.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RecommendLiveRoomResult(
    val total: String,
    @SerializedName("list")
    val recommendLiveRoomList: ArrayList<RecommendLiveRoomData>,
    val liveRoomDetail: LiveRoomDetailForAppV2Vo
)
