/*
 * Shows a pinned comment in the given view from incoming IM messages. The init block registers a
 * listener, and on a TOP_COMMENT message it fills in the name and text, makes the layout visible
 * and schedules it to hide five seconds later.
 */
package com.zenronex.live.logic.topinfo

import android.os.Handler
import android.view.View
import com.zenronex.baselibrary.ext.util.logi
import com.zenronex.live.core.BaseProcessor
import com.zenronex.live.core.TimListener
import com.zenronex.live.model.TimMessage

/**
 * 直播间 评论上墙处理逻辑
 */
abstract class LiveRoomTopInfoProcessor(val view: LiveRoomTopInfoView) : BaseProcessor() {
    /**
     * Handler() binds to the Looper of the thread that constructs the processor, so that thread
     * needs a Looper, and the hide callback runs on it.
     */
    private val handler = Handler()

    init {
        timHelper.addTimListener(object :TimListener{
            override fun onReceiveTimMessage(timMessage: TimMessage) {
                if (timMessage.action == TimMessage.Action.TOP_COMMENT) {
                    "TopInfo: ${timMessage.explain}".logi()
                    view.binding.topinfoLayout.visibility = View.VISIBLE
                    view.binding.tvName.text = "${timMessage.targetNickname}的评论"
                    view.binding.tvCotent.text = timMessage.content
                    // The hide of an earlier comment is dropped, so a new one stays its full five seconds.
                    handler.removeCallbacksAndMessages(null)
                    // 5秒后隐藏置顶评论
                    handler.postDelayed({
                        view.binding.topinfoLayout.visibility = View.GONE
                    }, 5000)
                }
            }
        })
    }

    fun install() {}

}
