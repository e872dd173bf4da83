/*
 * Inflates the bottom bar layout into itself at construction and exposes the binding, so owners
 * reach the bar's views through it; the view adds no behavior of its own.
 */
package com.zenronex.live.logic.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenronex.live.databinding.ViewLiveRoomBottomBarBinding

/**
 * 底部栏：输入框、商品、点赞、更多
 */
class LiveRoomBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewLiveRoomBottomBarBinding =
        ViewLiveRoomBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
}
