/*
 * Declares two onPlay callbacks taking a Boolean flag, one also receiving the TxVideoView.
 */
package com.zenronex.cnr_video.interfaces

import com.zenronex.cnr_video.video.videoview.TxVideoView

/**
 * description: 播放器监听
 */
interface PlayerListener {

    fun onPlay(isPaly: Boolean, vodView: TxVideoView)

    fun onPlay(isPaly: Boolean)

}
