/*
 * Hosts the live room comment area: construction inflates ViewLiveRoomChatBinding into this
 * FrameLayout and exposes it as binding, so other code can reach its child views.
 */
package com.zenronex.live.logic.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zenronex.live.databinding.ViewLiveRoomChatBinding

/**
 * 评论区
 */
class LiveRoomChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: ViewLiveRoomChatBinding

    init {
        binding = ViewLiveRoomChatBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {

    }
}
