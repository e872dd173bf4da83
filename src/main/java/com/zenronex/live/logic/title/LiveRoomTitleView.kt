/*
 * A FrameLayout that inflates the title-bar layout into itself when constructed. It exposes the
 * generated binding, whose nested layoutTitle views LiveRoomTitleProcessor fills and attaches tap
 * handlers to.
 */
package com.zenronex.live.logic.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenronex.live.databinding.ViewLiveRoomTitleBinding

class LiveRoomTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewLiveRoomTitleBinding

    init {
        binding = ViewLiveRoomTitleBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
    }
}
