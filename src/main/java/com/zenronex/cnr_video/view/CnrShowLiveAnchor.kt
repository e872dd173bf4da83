/*
 * A frame layout that inflates the host panel into itself and sends its two title-bar taps to a
 * ShowAnchorClick: the follow text calls followAttention and the close icon calls close.
 */
package com.zenronex.cnr_video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenronex.cnr_video.databinding.CnrShowAnchorFunctionBinding
import com.zenronex.cnr_video.interfaces.ShowAnchorClick

/**
 * The host panel over the live hall: follow and close.
 */
class CnrShowLiveAnchor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: CnrShowAnchorFunctionBinding =
        CnrShowAnchorFunctionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces both click listeners, so only the last callback given receives taps.
     */
    fun setShowAnchorClick(showAnchorClick: ShowAnchorClick) {
        binding.layoutTitle.tvTitleRightAttention.setOnClickListener { showAnchorClick.followAttention() }
        binding.layoutTitle.ivClose.setOnClickListener { showAnchorClick.close() }
    }
}
