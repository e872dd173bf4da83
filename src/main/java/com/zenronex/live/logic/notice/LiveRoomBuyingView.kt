/*
 * A FrameLayout that inflates the purchase-notice layout into itself when constructed. It exposes
 * the generated binding, which LiveRoomBuyingProcessor uses to set the buyer text and toggle the
 * layout's visibility.
 */
package com.zenronex.live.logic.notice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenronex.live.databinding.ViewLiveroomBuyingBinding

class LiveRoomBuyingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewLiveroomBuyingBinding

    init {
        // Passing true for attachToParent makes this FrameLayout the parent of the inflated root,
        // so binding must be assigned before any caller reads it.
        binding = ViewLiveroomBuyingBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {

    }
}
