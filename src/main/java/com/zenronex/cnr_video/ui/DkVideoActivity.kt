/*
 * Plays one fixed stream in a TxVideoView driven by a StandardVideoController, and ties the player
 * to the activity lifecycle: pause and resume follow the activity, and destroy releases the player
 * and clears VideoViewManager.
 */
package com.zenronex.cnr_video.ui

import android.os.Bundle
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.cnr_video.databinding.ActivityDkvideoBinding
import com.zenronex.cnr_video.video.StandardVideoController
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.videoview.TxVideoView

/**
 * 播放器
 */
class DkVideoActivity : BaseActivity<ActivityDkvideoBinding>() {


    private val url = "https://stream.example/live/applive2023_1448_HD.flv"
    private lateinit var videoView: TxVideoView

    @Suppress("DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {

        videoView = mViewBind.player

        videoView.setUrl(url)
        //创建标准的播放器控制器
        val controller = StandardVideoController(this)
        // The default controls get a title string, a false flag and a fixed cover image address.
        controller.addDefaultControlComponent(
            "", false,
            "https://fastly.picsum.photos/id/18/2500/1667.jpg?hmac=JR0Z_jRs9rssQHZJ4b7xKF82kOj8-4Ackq75D_9Wmz8"
        )
        //绑定VideoView
        videoView.setVideoController(controller)
        //设置圆角的角度
        videoView.setRadius(10f)

        // start runs only after the URL and controller are set, so playback begins with controls
        // attached.
        videoView.start()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
        // After releasing this player, removeAll clears whatever VideoViewManager still tracks.
        VideoViewManager.instance().removeAll()
    }


    override fun onBackPressed() {
        // The player gets the first chance to consume the back press; only when it returns false
        // does the activity handle it.
        if (!videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }


}
