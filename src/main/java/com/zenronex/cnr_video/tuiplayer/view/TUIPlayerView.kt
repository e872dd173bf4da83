/*
 * Wraps a Tencent TXLivePlayer in a frame view that inflates its own layout and renders the stream
 * into that layout's TXCloudVideoView. Callers drive it through startPlay, pause, resume and
 * stopPlay.
 */
package com.zenronex.cnr_video.tuiplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.rtmp.TXLivePlayer
import com.zenronex.cnr_video.databinding.TuiplayerVideoViewBinding

/**
 * Plays a live stream (FLV) with the Tencent live player into its TXCloudVideoView.
 */
class TUIPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: TuiplayerVideoViewBinding =
        TuiplayerVideoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The player is built on first use, so the binding above already exists when it is pointed at
     * the video view.
     */
    private val livePlayer: TXLivePlayer by lazy {
        TXLivePlayer(context).apply { setPlayerView(binding.txcPlayVideoView) }
    }

    fun startPlay(url: String) {
        // Every URL is played as a live FLV stream, and no other play type is chosen here.
        livePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV)
    }

    fun pause() {
        livePlayer.pause()
    }

    fun resume() {
        livePlayer.resume()
    }

    fun stopPlay() {
        livePlayer.stopPlay(true)
        binding.txcPlayVideoView.onDestroy()
    }
}
