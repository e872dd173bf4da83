/*
 * A frame layout that inflates its player layout into itself and passes the start, pause, resume
 * and stop calls unchanged to the txcloudvideoview in that layout.
 */
package com.zenronex.cnr_video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenronex.cnr_video.databinding.CnrLiveVideoPlayerBinding

/**
 * The video layer of the live hall: the stream of the room being watched.
 */
class CnrLiveVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at construction, so the player view exists before any forwarding
     * method runs.
     */
    var binding: CnrLiveVideoPlayerBinding =
        CnrLiveVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    fun startPlay(url: String) {
        binding.txcloudvideoview.startPlay(url)
    }

    fun pause() {
        binding.txcloudvideoview.pause()
    }

    fun resume() {
        binding.txcloudvideoview.resume()
    }

    fun stopPlay() {
        binding.txcloudvideoview.stopPlay()
    }
}
