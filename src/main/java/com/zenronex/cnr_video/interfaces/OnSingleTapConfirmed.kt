package com.zenronex.cnr_video.interfaces

import android.widget.ImageView
import com.zenronex.cnr_video.video.component.VideoBannerControlView
import com.zenronex.cnr_video.video.component.VideoControlView

/**
 * 封面页监听
 */
interface OnSingleTapConfirmed {

    //需要编程添加view 的情况下处理
    fun onSingleTapConfirmed(bannerControlView: VideoBannerControlView, videoControlView: VideoControlView) {}

    //VideoController 单击时的事件
    fun onSingleTapConfirmed(position: Int) {}

    //封面图Controller 单击时的事件
    fun onSingleTapConfirmed(iv: ImageView) {}

}
