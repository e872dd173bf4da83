package com.zenronex.live.core

import com.zenronex.live.model.TimMessage
import com.tencent.imsdk.v2.V2TIMGroupInfoResult

/**
 * Every callback has an empty default body, so implementers override only what they need; counts
 * and error details may arrive null.
 */
interface TimListener {

    /**
     * 收到点赞总数消息
     */
    fun onReceiveGroupLikeCount(likeCount: String?) {}

    /**
     * 收到直播间人数统计
     */
    fun onReceiveOnlineMemberCount(onlineMemberCount: Int?){}


    /**
     * 收到直播间信息
     */
    fun onReceiveGroupInfo(liveRoomInfo: V2TIMGroupInfoResult) {}

    /**
     * 接收到 TIM 普通消息
     */
    fun onReceiveTimMessage(timMessage: TimMessage) {}

    /**
     * 发生异常 @param timError 异常 @param code 错误码 @param desc 错误信息
     */
    fun onError(timError: TimError, code: Int?, desc: String?) {}
}
