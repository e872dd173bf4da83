/*
 * Carries two mutable integer lists side by side, one for kick-outs and one for mutes.
 */
package com.zenronex.live.data

data class LiveRoomBanDetailRes(
    var kickOutList: MutableList<Int>, //踢人列表
    var banList: MutableList<Int>, // 禁言列表
)
