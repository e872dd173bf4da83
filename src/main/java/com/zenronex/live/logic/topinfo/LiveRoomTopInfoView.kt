/*
 * A FrameLayout that inflates its layout into itself on construction and exposes the binding,
 * whose topinfoLayout, tvName and tvCotent the top-info processor updates.
 */
package com.zenronex.live.logic.topinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenronex.live.databinding.ViewLiveRoomTopInfoBinding

class LiveRoomTopInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding = ViewLiveRoomTopInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun initView() {

    }
}
