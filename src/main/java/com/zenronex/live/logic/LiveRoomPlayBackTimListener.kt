/*
 * Receives the room's IM callbacks during playback and only logs them. Messages and group info are
 * serialized to JSON with Gson, the member count is logged as text, and errors go to Log.e.
 * Nothing is stored or forwarded.
 */
package com.zenronex.live.logic

import android.util.Log
import com.zenronex.baselibrary.ext.util.logi
import com.zenronex.live.core.TimError
import com.zenronex.live.core.TimListener
import com.zenronex.live.model.TimMessage
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMGroupInfoResult

/*
 * 监听直播间IM信息
 */
internal class LiveRoomPlayBackTimListener : TimListener {
    override fun onReceiveTimMessage(timMessage: TimMessage) {
        // 接收消息
        ("timListener onReceiveTimMessage:" + Gson().toJson(timMessage)).logi("LiveRoomPlayBackFragment")
    }

    override fun onReceiveOnlineMemberCount(onlineMemberCount: Int?) {
        // 接收在线人数
        ("timListener onReceiveGroupOnlineMemberCount:" + onlineMemberCount + "}").logi("LiveRoomPlayBackFragment")
    }

    override fun onReceiveGroupInfo(liveRoomInfo: V2TIMGroupInfoResult) {
        // 接收群信息
        ("timListener onReceiveGroupInfo:" + Gson().toJson(liveRoomInfo)).logi("LiveRoomPlayBackFragment")
    }

    /**
     * Logged under the tag "TimListener" rather than the fragment tag used by the other callbacks.
     */
    override fun onError(timError: TimError, code: Int?, desc: String?) {
        Log.e("TimListener", "onError: $timError,code: $code,desc: $desc")
    }
}
