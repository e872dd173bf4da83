/*
 * Carries a live room's cover image URL and viewer count as text.
 */
package com.zenronex.baselibrary.data

data class LiveRoomDetail(
    val coverImageUrl2: String,   //封面图
    val watchNum: String,         //观看人数
)
