/*
 * Shows the room notice and incoming chat in one RecyclerView. Both feed addMessage, which appends
 * to the list the adapter holds, notifies the new row and scrolls to it. Only TIM messages with
 * action NORMAL are shown. install must run after the fragment's view exists, because it observes
 * with viewLifecycleOwner.
 */
package com.zenronex.live.logic.chat

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.live.core.BaseProcessor
import com.zenronex.live.core.TimListener
import com.zenronex.live.model.TimMessage

/**
 * 直播间 评论区处理逻辑：直播间公告和收到的聊天消息依次显示，新消息滚到底部
 */
abstract class LiveRoomChatProcessor(private val view: LiveRoomChatView) : BaseProcessor() {

    private val chatAdapter by lazy { ChatAdapter() }
    private val messages = mutableListOf<TimMessage>()
    private var notice: String? = null

    fun install() {
        // The adapter holds this same list, so appending plus notifyItemInserted keeps the two in
        // step.
        chatAdapter.data = messages
        view.binding.rvContent.init(LinearLayoutManager(view.context), chatAdapter, false)

        // 公告：每个直播间详情只显示一次
        viewModel.liveRoomDetail.observe(fragment.viewLifecycleOwner) {
            val roomNotice = it.data?.notice
            // The shown notice is remembered, so a reloaded detail with the same notice adds
            // nothing; a blank notice or a failed load is ignored.
            if (it.isSuccess && !roomNotice.isNullOrBlank() && roomNotice != notice) {
                notice = roomNotice
                val timMessage = TimMessage()
                timMessage.action = TimMessage.Action.NOTICE
                timMessage.content = roomNotice
                addMessage(timMessage)
            }
        }

        timHelper.addTimListener(object : TimListener {
            override fun onReceiveTimMessage(timMessage: TimMessage) {
                if (timMessage.action == TimMessage.Action.NORMAL) {
                    addMessage(timMessage)
                }
            }
        })
    }

    private fun addMessage(timMessage: TimMessage) {
        messages.add(timMessage)
        chatAdapter.notifyItemInserted(messages.size - 1)
        view.binding.rvContent.scrollToPosition(messages.size - 1)
    }
}
