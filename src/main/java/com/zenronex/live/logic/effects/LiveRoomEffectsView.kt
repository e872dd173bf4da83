/*
 * Hosts the live room animation area: construction inflates ViewLiveRoomEffectsBinding into this
 * FrameLayout and exposes it as binding, so other code can reach its child views.
 */
package com.zenronex.live.logic.effects

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zenronex.live.databinding.ViewLiveRoomEffectsBinding

/**
 * 动画区
 */
class LiveRoomEffectsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: ViewLiveRoomEffectsBinding

    init {
        binding = ViewLiveRoomEffectsBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {

    }
}
