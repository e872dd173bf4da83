/*
 * Adapts a TXVodPlayer to the AbstractPlayer contract. initPlayer must run first to build the
 * player and register this object as its listener; setDataSource then stores the URL that
 * prepareAsync or start passes to startPlay. onPlayEvent forwards error, completion, prepared and
 * begin events to mPlayerEventListener and caches the position and durations for the getters. The
 * isStartPlayer flag is shared by start, prepareAsync, reset and the begin event, and it decides
 * whether start loads the URL or only resumes.
 */
package com.zenronex.cnr_video.video.controller.player

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder

import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class TxMediaPlayer(context: Context) : AbstractPlayer(), ITXVodPlayListener {
    private var mAppContext: Context = context
    private lateinit var txVodPlayer: TXVodPlayer
    private val TAG = "TxPlayer"
    /**
     * Passed to stopPlay by stop and reset; release passes true regardless.
     */
    private var isNeedClearLastImg = true
    /**
     * Position, total duration and playable duration in milliseconds, set only by progress events;
     * all read as 0 until the first one arrives.
     */
    private var progress_ms: Int = 0
    private var duration_ms: Int = 0
    private var playable_duration_ms: Int = 0
    private var speed: Float = 0f
    /**
     * True until prepareAsync runs or PLAY_EVT_PLAY_BEGIN arrives. It decides whether start
     * loads pathUrl or only resumes.
     */
    private var isStartPlayer = true
    private var speedVideo: Float = 1.0f
    /**
     * Set by setDataSource; start and prepareAsync throw if it has not been set yet.
     */
    private lateinit var pathUrl:String

    override fun setOptions() {
    }


    override fun initPlayer() {
        txVodPlayer = TXVodPlayer(mAppContext)
        val mPlayConfig = TXVodPlayConfig()
        txVodPlayer.setConfig(mPlayConfig)
        setOptions()
        txVodPlayer.setVodListener(this)
    }

    override fun setDataSource(path: String, headers: Map<String, String>?) {
        pathUrl = path
        val mPlayConfig = TXVodPlayConfig()
        txVodPlayer.setConfig(mPlayConfig)
    }

    override fun setDataSource(fd: AssetFileDescriptor?) {

    }

    override fun setDisplay(holder: SurfaceHolder?) {

    }

    override fun start() {
        if (isStartPlayer){
            txVodPlayer.startPlay(pathUrl)
            txVodPlayer.resume()
        }else{
            txVodPlayer.resume()
        }
    }

    override fun pause() {
        txVodPlayer.pause()
    }

    override fun stop() {
        txVodPlayer.stopPlay(isNeedClearLastImg)
    }

    /**
     * Begins loading pathUrl and clears isStartPlayer, so the following start call resumes instead
     * of loading the URL a second time.
     */
    override fun prepareAsync() {
        txVodPlayer.startPlay(pathUrl)
        isStartPlayer = false
    }

    /**
     * Stops playback and sets isStartPlayer again, so the next start reloads pathUrl.
     */
    override fun reset() {
        txVodPlayer.stopPlay(isNeedClearLastImg)
        isStartPlayer = true
    }

    override fun isPlaying(): Boolean {
        return txVodPlayer.isPlaying
    }

    /**
     * Integer division turns milliseconds into whole seconds for seek, e.g. 65500 becomes 65.
     */
    override fun seekTo(time: Long) {
        txVodPlayer.seek(time.toInt() / 1000);
    }

    /**
     * Always clears the last frame, unlike stop and reset.
     */
    override fun release() {
        txVodPlayer.stopPlay(true)
    }

    override fun getCurrentPosition(): Long {
        return progress_ms.toLong()
    }

    override fun getDuration(): Long {
        return duration_ms.toLong()
    }

    override fun getTcpSpeed(): Long {
        TODO("Not yet implemented")
    }

    /**
     * Widened to Long so multiplying by 100 cannot overflow Int; e.g. 30000 ms playable of 120000
     * ms gives 25.
     */
    override fun getBufferedPercentage(): Int {
        if (duration_ms <= 0) return 0
        return (playable_duration_ms.toLong() * 100 / duration_ms).toInt()
    }

    override fun setSurface(surface: Surface?) {
        Log.e(TAG, "setSurface: ", )
    }

    override fun setPlayerView(view: TXCloudVideoView?) {
        txVodPlayer.setPlayerView(view)
    }

    fun setMute(mute:Boolean){
        txVodPlayer.setMute(mute)
    }

    /**
     * Only a left volume of exactly 0 mutes; any other value unmutes, and v2 is not read.
     */
    override fun setVolume(v1: Float, v2: Float) {
        txVodPlayer.setMute(v1 == 0f)
    }

    override fun setLooping(isLooping: Boolean) {
        txVodPlayer.setLoop(isLooping)
    }

    override fun setSpeed(speed: Float) {
        this.speedVideo = speed
        txVodPlayer.setRate(speed)
    }

    override fun getSpeed(): Float {
       return this.speedVideo
    }

    override fun setRenderMode(renderMode: Int) {
        txVodPlayer.setRenderMode(renderMode)
    }

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                mPlayerEventListener.onError()}
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                playable_duration_ms = param.getInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS)
                progress_ms = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)
                duration_ms = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
            }
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                mPlayerEventListener.onCompletion()
            }
            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                mPlayerEventListener.onPrepared()
            }
            // Clearing the flag here also covers playback that began without prepareAsync, so a
            // later start only resumes.
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                mPlayerEventListener.onInfo(3, 0) //开始播放的时候，隐藏封面
                isStartPlayer = false
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer, bundle: Bundle) {
        speed = bundle.getInt(TXLiveConstants.NET_STATUS_NET_SPEED).toFloat()
        val v_Width: Int = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH)
        val v_Height: Int = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT)
    }

}
