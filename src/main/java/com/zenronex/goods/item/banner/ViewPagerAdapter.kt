/*
 * Runs a ViewPager carousel of goods banners: entries of type 1 become video pages and all others
 * become image pages. Pages are built in instantiateItem, or in onBindViewHolder through the
 * RecyclerView-style helpers. Video pages go through initTxVideoView and createVideoView, which
 * copy that page's views into adapter fields and attach one TxVideoView shared through
 * VideoViewManager under the tag "goodsDetail". Those fields are overwritten each time a video
 * page is built, so stateChangeListener, extracted, preStartView and preVideo act on whichever
 * video page was built last. Playback starts from the play button after a network check, and taps
 * on images, the preview or the banner controls set CacheUtil.isFullVideo and are forwarded to
 * onSingleTapConfirmed.
 */
package com.zenronex.goods.item.banner

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.belralix.goods.R
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.cnr_video.interfaces.OnSingleTapConfirmed
import com.zenronex.cnr_video.interfaces.PlayerListener
import com.zenronex.cnr_video.video.component.VideoBannerControlView
import com.zenronex.cnr_video.video.component.VideoControlView
import com.zenronex.cnr_video.video.controller.player.BaseVideoView
import com.zenronex.cnr_video.video.controller.player.VideoView
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.youth.banner.util.BannerUtils

/**
 * When isPlay is true, preview and play button are hidden as soon as a video page is built;
 * playerListener receives play/pause notifications from stateChangeListener.
 */
abstract class ViewPagerAdapter(
    var context: Context,           //上下文
    private val datas: List<GoodsBanner>,   //数据
    private val playerListener: PlayerListener,
    var onSingleTapConfirmed: OnSingleTapConfirmed,
    var isPlay: Boolean
) : PagerAdapter() {
    /**
     * Holds the player shared through VideoViewManager; it is reassigned from the manager whenever
     * a page is built or playback starts.
     */
    private var txVideoView: TxVideoView? = null
    /**
     * These view fields point into the most recently built video page, not necessarily the page on
     * screen.
     */
    private var previewImage: ImageView? = null   //预览图
    private var startPlayer: ImageView? = null    //开始播放
    private var videoLayout: FrameLayout? = null
    private var videoBannerControlView: VideoBannerControlView? = null
    private var videoControlView: VideoControlView? = null
    private var ivSoundBanner: ImageView? = null
    /**
     * Assigned only in createVideoView, so preVideo and preVideoSound catch the exception thrown
     * when no video page has been built yet.
     */
    private lateinit var videoHolder: VideoViewHolder

    /**
     * A non-empty list reports Int.MAX_VALUE pages so the pager can keep scrolling; every position
     * is folded back with position % datas.size, e.g. with 3 banners position 7 maps to index 1.
     */
    override fun getCount(): Int {
        return if (datas.isEmpty()) 0 else Int.MAX_VALUE
    }

    /**
     * Returns Int.MAX_VALUE even for an empty list; onBindViewHolder returns early in that case.
     */
    fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    //类型1为视频，其余为图片
    fun getItemViewType(position: Int): Int = if (datas[position % datas.size].type == 1)  1 else 2
    /**
     * viewType 1 matches the video type returned by getItemViewType; any other value gets the
     * image layout.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1){
            val view = BannerUtils.getView(parent, R.layout.layout_banner_video)
            VideoViewHolder(view)
        }else{
            val view = BannerUtils.getView(parent, R.layout.layout_banner_image)
            ImageViewHolder(view)
        }
    }

    /**
     * Inflates a fresh page per position and returns the page view itself as the key, which
     * isViewFromObject compares by equality and destroyItem removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val type:Int = datas[position % datas.size].type
        val data:GoodsBanner=datas[position % datas.size]
        val view:View
        if (type == 1){
            view = LayoutInflater.from(context).inflate(R.layout.layout_banner_video, container, false)
            // The raw pager position is passed through, while the banner itself comes from the
            // folded index.
            initTxVideoView(VideoViewHolder(view),position,data)
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.layout_banner_image, container, false)
            val imageViewHolder=ImageViewHolder(view)
            // A null picUrl skips loading and leaves the image empty.
            data.picUrl?.let { ZenronexImageLoad(imageViewHolder.image.context).loadImage(it,imageViewHolder.image) }
            imageViewHolder.image.setOnClickListener {
                CacheUtil.isFullVideo=true
                // The index is reported 1-based: with 3 banners, position 7 reports 2.
                onSingleTapConfirmed.onSingleTapConfirmed(position % datas.size + 1)
            }
        }
        // PagerAdapter expects the page to be attached to the container before it is returned.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * holder.itemViewType is the value RecyclerView got from getItemViewType, so type 1 is always
     * a VideoViewHolder.
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (datas.isEmpty()) return
        if (holder.itemViewType == 1){
            initTxVideoView(holder,position%datas.size,datas[position % datas.size])
        }else{
            val imageViewHolder=holder as ImageViewHolder
            val i = position % datas.size
            val picUrl = datas[i].picUrl
            picUrl?.let {
                ZenronexImageLoad(imageViewHolder.image.context).loadImage(
                    it,
                    imageViewHolder.image
                )
            }
            imageViewHolder.image.setOnClickListener {
                CacheUtil.isFullVideo = true
                onSingleTapConfirmed.onSingleTapConfirmed(i + 1)
            }
        }
    }

    /**
     * createVideoView must run first, because preStartView dereferences previewImage and
     * startPlayer with !!.
     */
    private fun initTxVideoView(holder: RecyclerView.ViewHolder, position: Int, data:GoodsBanner) {

        val videoHolder = holder as VideoViewHolder
        createVideoView(holder, position,data)
        if (isPlay) preStartView(View.GONE)
        ZenronexImageLoad(videoHolder.itemView.context).loadImage(
            data.picUrl,
            videoHolder.previewIamge
        )
        //设置声音图标
        ivSoundBanner?.isSelected = BaseApp.isSound
        ivSoundBanner?.setOnClickListener {
            BaseApp.isSound = !BaseApp.isSound
            //改变声音
            ivSoundBanner?.isSelected = BaseApp.isSound
        }
    }

    /**
     * Copies this holder's views into the adapter fields, wires the preview and play-button
     * clicks, then either reuses the "goodsDetail" player or creates and registers one, and
     * finally adds it to this page's playerLayout.
     */
    private fun createVideoView(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data:GoodsBanner
    ) {
        videoHolder = holder as VideoViewHolder
        startPlayer = videoHolder.startPlay
        previewImage = videoHolder.previewIamge
        ivSoundBanner = videoHolder.ivSoundBanner
        videoLayout = videoHolder.playerLayout
        videoBannerControlView = videoHolder.videoBannerControlView
        videoControlView = videoHolder.videoControlView
        "startPlayer: $startPlayer".loge()
        //点击预览图进入全屏
        previewImage?.setOnClickListener {
            CacheUtil.isFullVideo = true
            videoBannerControlView?.visibility = View.GONE
            onSingleTapConfirmed.onSingleTapConfirmed(1)
        }
        //开始播放的点击
        startPlayer?.setOnClickListener {
            // The click re-reads the views from the videoHolder property, which by then holds the
            // most recently built video page.
            startPlayer = videoHolder.startPlay
            previewImage = videoHolder.previewIamge
            ivSoundBanner = videoHolder.ivSoundBanner
            videoLayout = videoHolder.playerLayout
            //判断网络类型
            when (PlayerUtils.getNetworkType(context)) {
                PlayerUtils.NETWORK_WIFI -> {
                    extracted()
                }
                PlayerUtils.NETWORK_MOBILE -> {
                    //允许流量播放
                    if (BaseApp.isFlowPlay) {
                        extracted()
                    } else {
                        showCustomDialog()
                    }
                }
            }
        }
        //复用或创建TxVideoView
        val videoView = VideoViewManager.instance().get("goodsDetail")
        // This reuse path wires the shared state listener and the control views to the existing
        // player. A reused player that holds another video is released and given this row's url.
        if (videoView != null) {
            txVideoView = videoView as TxVideoView
            if (txVideoView?.url != data.videoUrl) {
                txVideoView?.release()
                txVideoView?.setUrl(data.videoUrl)
            }
            /**
             * 解决BUG：<br></br>
             * java.lang.IllegalStateException: The specified child already has a parent.
             * You must call removeView() on the child's parent first.
             * 在将VideoView加入控制器前先将它从其父容器中移除。
             */
            val parent = txVideoView?.parent
            parent?.let { (parent as ViewGroup).removeView(txVideoView) }
            // Removing before adding keeps stateChangeListener registered once when the same
            // player is attached to another page.
            txVideoView?.removeOnStateChangeListener(stateChangeListener)
            txVideoView?.addOnStateChangeListener(stateChangeListener)
            /**
             * 设置控制器相关配置--默认的 控制器
             */
            videoControlView?.setTxVideoView(txVideoView)
            videoBannerControlView?.setTxVideoView(txVideoView)
            // Switching to full screen hides the sound icon and banner controls, shows the full
            // controls, passes the current play state (0 if none) to them, then hands the
            // position, the sound icon and both control views to the host listener.
            videoBannerControlView?.setOnSingleTap(object : OnSingleTapConfirmed {
                override fun onSingleTapConfirmed(position: Int) {
                    Log.e("TAG", "onSingleTapConfirmed: ")
                    CacheUtil.isFullVideo = true
                    ivSoundBanner?.visibility = View.GONE
                    videoBannerControlView?.visibility = View.GONE
                    videoControlView?.visibility = View.VISIBLE
                    videoControlView?.chageMute()
                    //从小屏切换成大屏幕
                    if (txVideoView != null) {
                        val currentPlayState = txVideoView?.currentPlayState ?: 0
                        videoControlView?.stateChangeBanner(currentPlayState)
                    }
                    onSingleTapConfirmed.onSingleTapConfirmed(position)
                    onSingleTapConfirmed.onSingleTapConfirmed(ivSoundBanner!!)
                    onSingleTapConfirmed.onSingleTapConfirmed(
                        videoBannerControlView!!,
                        videoControlView!!
                    )
                }
            })
        } else {
            // Registered under the same tag so later pages take the reuse branch instead of
            // creating another player.
            txVideoView = TxVideoView(context)
            //只创建一次txVideoView
            VideoViewManager.instance().add(txVideoView, "goodsDetail")
            //数据源地址
            txVideoView?.setUrl(data.videoUrl)
            txVideoView?.addOnStateChangeListener(stateChangeListener)
            /**
             * 设置控制器相关配置
             * 播放pagerview时候
             */
            videoBannerControlView?.setOnSingleTap(object : OnSingleTapConfirmed {
                override fun onSingleTapConfirmed(position: Int) {
                    Log.e("TAG", "onSingleTapConfirmed: ")
                    CacheUtil.isFullVideo = true
                    ivSoundBanner?.visibility = View.GONE
                    videoBannerControlView?.visibility = View.GONE
                    videoControlView?.visibility = View.VISIBLE
                    videoControlView?.chageMute()
                    //从小屏切换成大屏幕
                    Log.e(
                        "TAG",
                        "onSingleTapConfirmed:  txVideoView 进度 ： ${txVideoView?.currentPosition}   ---- BaseApp.currentPosition ： ${BaseApp.currentPosition.toInt()}"
                    )
                    if (txVideoView != null) {
                        val currentPlayState = txVideoView?.currentPlayState ?: 0
                        videoControlView?.stateChangeBanner(currentPlayState)
                    }
                    // A position of 0 is treated as playback not yet begun, so the full-screen
                    // player jumps to the position kept in BaseApp.currentPosition; progress and
                    // duration are read only for the log.
                    if (txVideoView?.currentPosition?.toInt() == 0) {
                        val progress = videoControlView?.progress
                        val duration = videoControlView?.duration
                        Log.e(
                            "TAG",
                            "onSingleTapConfirmed:   progress: $progress  ---- duration: $duration"
                        )
                        //保持全屏播放的进度一致
                        txVideoView?.skipPositionWhenPlay((BaseApp.currentPosition.toInt()))
                    }
                    onSingleTapConfirmed.onSingleTapConfirmed(position)
                    onSingleTapConfirmed.onSingleTapConfirmed(ivSoundBanner!!)
                    onSingleTapConfirmed.onSingleTapConfirmed(
                        videoBannerControlView!!,
                        videoControlView!!
                    )
                }
            })
            // In this branch the control views are bound after the tap handler; the reuse branch
            // binds them earlier.
            videoHolder.videoBannerControlView.setTxVideoView(txVideoView)
            videoHolder.videoControlView.setTxVideoView(txVideoView)
        }
        // The reuse branch has already detached the player from any old parent, and a new player
        // has none, so this add does not fail on an existing parent.
        videoHolder.playerLayout.addView(txVideoView)
    }


    /**
     * One listener instance serves the shared player and updates whichever views the adapter
     * fields hold at the moment the callback fires.
     */
    private var stateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.OnStateChangeListener {
        override fun onPlayerStateChanged(playerState: Int) {
            Log.e("Multiple", "playerState: $playerState")
        }

        override fun onPlayStateChanged(playState: Int) {
            Log.e("Multiple", "playState: $playState")
            when (playState) {
                //开启播放
                VideoView.STATE_PLAYING -> {
                    // On play, the preview and play button make way for the player layout, and
                    // playerListener is told playback started.
                    previewImage?.visibility = View.GONE
                    startPlayer?.visibility = View.GONE
                    videoLayout?.visibility = View.VISIBLE
                    txVideoView?.setRenderMode(1)
                   playerListener?.onPlay(true, txVideoView!!)
                }
                //暂停
                VideoView.STATE_PAUSED -> {
                    if ( playerListener != null) {
                        // On pause, playerListener is told playback stopped and the banner
                        // controls are hidden.
                        playerListener.onPlay(false, txVideoView!!)
                        videoBannerControlView?.visibility = View.GONE
                    } else {
                        preStartView(View.VISIBLE)
                        videoLayout?.visibility = View.GONE
                    }
                }
                //播放完成
                VideoView.STATE_PLAYBACK_COMPLETED -> if (playerListener == null) {
                    preStartView(View.VISIBLE)
                    videoLayout?.visibility = View.GONE
                } else {
                    playerListener.onPlay(false, txVideoView!!)
                    // On completion the player is detached from its layout so the next extracted
                    // or createVideoView call can add it again, and the preview and play button
                    // come back.
                    val parent = txVideoView!!.parent
                    if (parent != null) {
                        (parent as ViewGroup).removeView(txVideoView)
                    }
                    preStartView(View.VISIBLE)
                    videoLayout?.visibility = View.GONE
                    videoBannerControlView?.visibility = View.GONE
                    videoControlView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Starts playback in the last built video page: detaches the shared player, adds it to that
     * page's layout, then either replays (only when BaseApp.currentPosition is 0) and releases a
     * registered "bigvideo" player, or starts directly with the mute flag taken from
     * BaseApp.isSound.
     */
    private fun extracted() {
        val videoView = VideoViewManager.instance()["goodsDetail"]
        if (videoView != null) {
            txVideoView = videoView as TxVideoView
            val parent = txVideoView?.parent
            parent?.let { (parent as ViewGroup).removeView(txVideoView) }
        }
        videoHolder.playerLayout.addView(txVideoView)

        //控制播放暂停逻辑
        val sMediaPlayer = VideoViewManager.instance()["bigvideo"]
        if (sMediaPlayer != null) {
            val bigvideo = sMediaPlayer as TxVideoView
            if (BaseApp.currentPosition.toInt() == 0) {
                txVideoView?.setMute(BaseApp.isSound)
                txVideoView?.replay(true)
            }
            VideoViewManager.instance().releaseByTag("bigvideo")
        } else {
            txVideoView?.setMute(BaseApp.isSound)
            txVideoView?.start()
        }
        // Hiding the preview here also applies preStartView's layout rules for the current
        // full-screen flag.
        preStartView(View.GONE)
    }

    /**
     *visible 为 View.VISIBLE 时显示预览图和播放按钮
     */
    fun preStartView(visible: Int) {
        // Both views must already be set by createVideoView, or the !! throws.
        previewImage!!.visibility = visible
        startPlayer!!.visibility = visible
        // visible == 0 is View.VISIBLE, i.e. the idle state. Example: isFullVideo false and
        // View.GONE passed on play shows banner controls and player layout and hides the sound
        // icon; idle instead shows only the sound icon among these overlays.
        if (CacheUtil.isFullVideo) {
            if (visible == 0) {
                videoControlView?.visibility = View.GONE
                videoBannerControlView?.visibility = View.GONE
                videoLayout?.visibility = View.GONE
                ivSoundBanner?.visibility = View.GONE
            } else {
                videoControlView?.visibility = View.VISIBLE
                videoBannerControlView?.visibility = View.GONE
                videoLayout?.visibility = View.VISIBLE
                ivSoundBanner?.visibility = View.GONE
            }
        } else {
            if (visible == 0) {
                videoControlView?.visibility = View.GONE
                videoBannerControlView?.visibility = View.GONE
                videoLayout?.visibility = View.GONE
                ivSoundBanner?.visibility = View.VISIBLE
            } else {
                videoControlView?.visibility = View.GONE
                videoBannerControlView?.visibility = View.VISIBLE
                videoLayout?.visibility = View.VISIBLE
                ivSoundBanner?.visibility = View.GONE
            }
        }
    }

    /**
     * Toggles only preview and play button, leaving control views and player layout as they are.
     */
    fun pauseBigScreen(visible: Int) {
        previewImage!!.visibility = visible
        startPlayer!!.visibility = visible
    }

    /**
     *对话框提示
     */
    private fun showCustomDialog() {
        //调用对话框弹框
        val customDialog = CustomDialog(context)
        customDialog.setTitle("温馨提示")
        customDialog.setContent("是否使用流量观看？")
        customDialog.setOkText("确定")
        customDialog.setCancelText("取消")
        // Cancel only closes the dialog; isFlowPlay stays false, so the next tap on mobile data
        // asks again.
        customDialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(dialog: CustomDialog) {
                dialog.dismiss()
            }
        })
        // Confirming stores the permission first, starts playback through extracted, then closes
        // the dialog.
        customDialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(dialog: CustomDialog) {
                BaseApp.isFlowPlay = true
                extracted()
                dialog.dismiss()
            }
        })
        customDialog.show()
    }

    /**
     * Looks up every child view once; createVideoView copies these references into the adapter
     * fields.
     */
    class VideoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var playerLayout: FrameLayout = view.findViewById(R.id.framelayout_video)
        var previewIamge: ImageView = view.findViewById(R.id.preview_image)
        var startPlay: ImageView = view.findViewById(R.id.start_play)
        var ivSoundBanner: ImageView = view.findViewById(R.id.iv_sound_banner)
        var videoBannerControlView: VideoBannerControlView =
            view.findViewById(R.id.videobanner_controlview)
        var videoControlView: VideoControlView = view.findViewById(R.id.video_controlview)

    }
    /**
     * Holds only the banner image view used by both image paths.
     */
    class ImageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.image)
    }

    /**
     * Shows the banner controls and hides the full controls on the last built video page, for
     * returning from full screen.
     */
    fun preVideo() {
        try {
            videoHolder.videoControlView.setControllVisibile(View.GONE)
            videoHolder.videoBannerControlView.setControllVisibile(View.VISIBLE)
        } catch (e: Exception) {
            "videoHolder: ".loge()
        }
    }

    /**
     * Calls chageMute on both control views of the last built video page; any exception, including
     * an uninitialised videoHolder, is only logged.
     */
    fun preVideoSound() {
        try {
            videoHolder.videoControlView.chageMute()
            videoHolder.videoBannerControlView.chageMute()
        } catch (e: Exception) {
            "videoHolder: ".loge()
        }
    }
}
