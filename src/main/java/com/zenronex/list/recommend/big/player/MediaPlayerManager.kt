/*
 * Keeps one shared player and one video view, and moves the view between list items. initVideoView
 * must run first: it creates the view and the player and connects them. After that, startNewVideo
 * stores the URL, stops the old playback, moves the view into the new parent and starts playback
 * on the next UI pass. The player's begin and end events go to every listener in the list, with
 * the URL from the latest startNewVideo call. releaseVideo takes both objects apart, so
 * initVideoView is needed again before the next video.
 */
package com.zenronex.list.recommend.big.player

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.zenronex.baselibrary.ext.util.loge
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

object MediaPlayerManager {

    /**
     * This one view is reused. It is attached to only one parent at a time.
     */
    private var currentVideoView: TXCloudVideoView? = null

    /**
     * Duplicates are allowed, because add does not check for them. remove drops only the first
     * matching entry.
     */
    private val listeners: MutableList<MediaPlayerListener> by lazy { mutableListOf() }
    /**
     * Set at the start of startNewVideo, before startPlay is called, so the begin event can read
     * it.
     */
    private lateinit var currentUrl: String

    /**
     * Calling startNewVideo before this does nothing visible, since every player and view call is
     * null-safe.
     */
    fun initVideoView(
        context: Context
    ) {
        currentVideoView = TXCloudVideoView(context)

        currentPlayer = TXVodPlayer(context).apply {

            setVodListener(object : ITXVodPlayListener {
                override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {}

                override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                    when (event) {

                        // Reports the URL from the most recent startNewVideo call.
                        TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                            listeners.forEach {
                                it.onPlay(currentUrl)
                            }
                        }

                        TXLiveConstants.PLAY_EVT_PLAY_END -> {
                            listeners.forEach {
                                it.onStop()
                            }
                        }


                    }
                }

            })
        }

        // Connects the rendering view to the player, so frames appear wherever the view is
        // attached.
        currentPlayer?.setPlayerView(currentVideoView)


    }


    /**
     * The playback steps run inside post, so they run after the view has been added to
     * videoViewParent. prepare runs before startPlay.
     */
    fun startNewVideo(
        context: Context,
        videoViewParent: ViewGroup,
        url: String,
        isMute: Boolean,
        isNeedNetworkDialog: Boolean = true,
        prepare: (() -> Unit)? = null

    ) {
        currentUrl = url
        // Stops the previous stream before the shared view moves to its new parent.
        stopVideo()
        changeVideoView(videoViewParent)
        videoViewParent.post {
            prepare?.invoke()
            startVideo(context, url)
            setMute(isMute)

        }

    }

    fun addListener(listener: MediaPlayerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: MediaPlayerListener) {
        listeners.remove(listener)
    }
    fun stopVideo() {
        currentPlayer?.stopPlay(true)
    }

    private fun startVideo(
        context: Context,
        url: String,
    ) {

        currentPlayer?.startPlay(url)
        // Looping is turned on right after the start call, for every video.
        currentPlayer?.isLoop = true

        loge("start", "gwl")
    }

    /**
     * Created in initVideoView and set to null in releaseVideo. All calls on it are null-safe.
     */
    private var currentPlayer: TXVodPlayer? = null

    /**
     * A View can have only one parent, so it is detached from the old parent first. Otherwise
     * addView would throw.
     */
    private fun changeVideoView(
        videoViewParent: ViewGroup,
    ) {
        (currentVideoView?.parent as? ViewGroup)?.removeView(currentVideoView)
        currentVideoView?.apply {
            videoViewParent.addView(this)
        }

    }


    /**
     * Removes the player's listener first, so no events reach listeners during teardown. The
     * listeners list itself is kept.
     */
    fun releaseVideo() {
        currentPlayer?.setVodListener(null)

        (currentVideoView?.parent as? ViewGroup)?.removeView(currentVideoView)
        currentVideoView = null
        currentPlayer?.setPlayerView(null)
        currentPlayer?.stopPlay(true)
        currentPlayer = null

    }

    /**
     * Does nothing until initVideoView has created the player.
     */
    fun setMute(isMute: Boolean) {
        currentPlayer?.setMute(isMute)
    }
}
