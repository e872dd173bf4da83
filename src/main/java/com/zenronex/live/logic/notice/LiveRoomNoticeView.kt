/*
 * A FrameLayout that inflates the live-room notice layout as its own child when constructed. It
 * keeps the generated binding in a public property so callers can reach the notice's views
 * directly.
 */
package com.zenronex.live.logic.notice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenronex.live.databinding.ViewLiveRoomNoticeBinding

class LiveRoomNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewLiveRoomNoticeBinding

    init {
        binding = ViewLiveRoomNoticeBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {

    }
}
