/*
 * Shows an on-demand video with the Tencent VOD player, which renders into the layout's cloud view
 * and starts with the URL passed as the "args0" extra. The player follows the activity's pause,
 * resume and destroy.
 */
package com.zenronex.cnr_video.ui

import android.os.Bundle
import com.tencent.rtmp.TXVodPlayer
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.cnr_video.databinding.ActivityZenronexVideoBinding

/**
 * 视频播放页：播放路由参数 args0 给出的视频地址
 */
class ZenronexVideoActivity : BaseActivity<ActivityZenronexVideoBinding>() {

    private val vodPlayer by lazy { TXVodPlayer(this) }

    override fun initView(savedInstanceState: Bundle?) {
        vodPlayer.setPlayerView(mViewBind.playTxCloudView)
        // Without an args0 extra, nothing is played and the view stays empty.
        intent.getStringExtra("args0")?.let { vodPlayer.startPlay(it) }
    }

    override fun onPause() {
        super.onPause()
        vodPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        vodPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        vodPlayer.stopPlay(true)
        mViewBind.playTxCloudView.onDestroy()
    }
}
