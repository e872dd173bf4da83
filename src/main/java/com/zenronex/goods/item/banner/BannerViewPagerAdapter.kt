/*
 * Binds banner entries to a RecyclerView as either still images or one inline video, and forwards
 * taps to an outer OnSingleTapConfirmed. Binding a video item copies that holder's views into
 * shared adapter fields. The state listener, the play button, extracted() and preStartView() all
 * act on those fields, so they always target the most recently bound video item. The player is
 * either a TxVideoView cached in VideoViewManager under "goodsDetail" or the holder's own view.
 * Playback starts from the play button after a network check, and player state changes then switch
 * the preview, the banner controls and the full-screen controls between shown and hidden.
 */
package com.zenronex.goods.item.banner

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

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
 * The public helpers below read the shared view fields or the lateinit videoHolder, so they only
 * reach real views after at least one video item has been bound.
 */
abstract class BannerViewPagerAdapter(
    var context: Context,
    private val datas: List<GoodsBanner>,
    private val playerListener: PlayerListener,
    var onSingleTapConfirmed: OnSingleTapConfirmed,
    var isPlay: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 大屏文件
     */
    private var videoUrl: String? = null
    /**
     * These fields are overwritten by createVideoView on every video bind and read by the listener
     * and helpers; they stay null until a video item is bound.
     */
    private var startPlayer: ImageView? = null
    private var previewImage: ImageView? = null
    private var ivSoundBanner: ImageView? = null
    private var videoControlView: VideoControlView? = null
    private var videoBannerControlView: VideoBannerControlView? = null
    private var txVideoView: TxVideoView? = null
    private var videoLayout: FrameLayout? = null
    /**
     * Set in createVideoView; the try blocks in preVideo, showHidePre and preVideoSound catch and
     * log the exception thrown when this is read before any video item has been bound.
     */
    private lateinit var videoHolder: VideoViewHolder;

    /**
     * Holds every view a video item needs; all lookups run once here, so the layout must contain
     * each id or construction fails.
     */
    class VideoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var playerLayout: FrameLayout = view.findViewById(R.id.framelayout_video)
        var previewIamge: ImageView = view.findViewById(R.id.preview_image)
        var startPlay: ImageView = view.findViewById(R.id.start_play)
        var ivSoundBanner: ImageView = view.findViewById(R.id.iv_sound_banner)
        var videoBannerControlView: VideoBannerControlView = view.findViewById(R.id.videobanner_controlview)
        var videoControlView: VideoControlView = view.findViewById(R.id.video_controlview)
        var txvideo: TxVideoView = view.findViewById(R.id.tx_videoview)
    }

    class ImageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.image)
    }

    /**
     * 大屏监听
     */

    private val stateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.OnStateChangeListener {

        // Player-level state is only logged; the visible state of the views is driven by
        // onPlayStateChanged.
        override fun onPlayerStateChanged(playerState: Int) {
            Log.e("Multiple", "playerState: $playerState")
        }

        // Only states 3, 4 and 5 change any views; every other value is only logged.
        override fun onPlayStateChanged(playState: Int) {
            Log.e("Multiple", "playState: $playState")
            when (playState) {
                3 -> { //播放中
                    previewImage?.visibility = View.GONE
                    startPlayer?.visibility = View.GONE
                    videoLayout?.visibility = View.VISIBLE
                    // The "playing" branch hides the preview and start button, shows the player
                    // container and reports the player to playerListener as playing.
                    txVideoView?.setRenderMode(1)
                    playerListener?.onPlay(true, txVideoView!!)
                }
                4 -> { //暂停
                    if (playerListener == null) {
                        preStartView(View.VISIBLE)
                        videoLayout?.visibility = View.GONE
                        return
                    }
                    // The pause branch reports the player as not playing and hides only the banner
                    // control bar, leaving the preview hidden.
                    playerListener.onPlay(false, txVideoView!!)
                    videoBannerControlView?.visibility = View.GONE
                }
                5 -> { //播放完成
                    if (playerListener == null) {
                        preStartView(View.VISIBLE)
                        videoLayout?.visibility = View.GONE
                        return
                    }
                    playerListener.onPlay(false, txVideoView!!)

                    // Detaching the player on completion leaves it without a parent, so the next
                    // extracted() call re-adds it to videoLayout.
                    val parent1 = txVideoView!!.parent
                    if (parent1 != null) {
                        (parent1 as ViewGroup).removeView(txVideoView)
                    }
                    // The preview is shown again after completion; both control bars are then
                    // forced hidden, overriding what preStartView just chose.
                    preStartView(View.VISIBLE)
                    videoLayout?.visibility = View.GONE
                    videoBannerControlView?.visibility = View.GONE;
                    videoControlView?.visibility = View.GONE;
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 gets the video layout; every other type gets the image layout.
        return if (viewType == 1) {
            BannerUtils.getView(parent, R.layout.layout_banner_video).run {
                VideoViewHolder(this)
            }
        } else {
            BannerUtils.getView(parent, R.layout.layout_banner_image).run {
                ImageViewHolder(this)
            }
        }
    }

    override fun getItemCount(): Int {

        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        // A banner type of 1 maps to the video view type and any other value maps to 2; for
        // example, type 0 or type 3 both become 2.
        val toInt = (datas[position % datas.size]).type
        return if (toInt == 1) {
            1;
        } else {
            2;
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no data there is nothing to bind, so the modulo lookups below are never reached.
        if (datas.isEmpty()) {
            return
        }
        if (holder.itemViewType == 1) {
            // The modulo keeps the index inside the data list for any position passed in.
            val realPosition = position % datas.size
            initTxVideoView(holder, realPosition, datas[realPosition])
        } else {
            val imagesHolder = holder as ImageViewHolder
            val realPosition = position % datas.size
            val pictureUrl = datas[realPosition].picUrl
            // A null picture URL skips loading, so a recycled holder can keep the image it showed
            // before.
            if (pictureUrl != null) {
                ZenronexImageLoad(imagesHolder.image.context).loadImage(pictureUrl, imagesHolder.image)
            }
            imagesHolder.image.setOnClickListener {
                // Marking full-video mode before forwarding makes later preStartView and
                // showHidePre calls pick the full-screen control layout.
                CacheUtil.isFullVideo = true
                // The forwarded index is one more than the data index; an image at index 2 reports
                // 3.
                onSingleTapConfirmed.onSingleTapConfirmed(realPosition + 1)

            }
        }

    }

    /**
     * 初始化视频
     */
    private fun initTxVideoView(holder: RecyclerView.ViewHolder, realPosition: Int, bannerItem: GoodsBanner) {
        val videoHolder: VideoViewHolder = holder as VideoViewHolder
        // createVideoView must run first because preStartView and the sound button below read the
        // fields it fills.
        createVideoView(holder, realPosition, bannerItem)
        if (isPlay) {
            // When the adapter was built with isPlay set, the preview and start button are hidden
            // at bind time, and preStartView picks the rest of the layout from isFullVideo.
            preStartView(View.GONE)
        }
        ZenronexImageLoad(videoHolder.itemView.context).loadImage(bannerItem.picUrl, videoHolder.previewIamge)
        // The sound button's selected state mirrors BaseApp.isSound, and each click flips that
        // global flag and the button together.
        ivSoundBanner?.isSelected = BaseApp.isSound
        ivSoundBanner?.setOnClickListener {
            BaseApp.isSound = !BaseApp.isSound
            ivSoundBanner?.isSelected = BaseApp.isSound
        }
    }

    /**
     * 初始化播放器视频
     */
    private fun createVideoView(holder: RecyclerView.ViewHolder, realPosition: Int, bannerItem: GoodsBanner) {
        // Replacing the shared holder means the public helpers now act on this item, not on any
        // earlier bound one.
        videoHolder = holder as VideoViewHolder

        startPlayer = videoHolder.startPlay
        previewImage = videoHolder.previewIamge
        ivSoundBanner = videoHolder.ivSoundBanner
        videoLayout = videoHolder.playerLayout
        txVideoView = videoHolder.txvideo
        videoBannerControlView = videoHolder.videoBannerControlView;
        videoControlView = videoHolder.videoControlView;
        loge("startPlayer: $startPlayer")

        // Tapping the preview always forwards position 1, whatever this item's real position is.
        previewImage?.setOnClickListener { v: View? ->
            CacheUtil.isFullVideo = true
            videoBannerControlView?.visibility = View.GONE
            onSingleTapConfirmed.onSingleTapConfirmed(1)
        }


        //监听播放
        startPlayer?.setOnClickListener { v: View? ->
            //重新获取其他view
            startPlayer = videoHolder.startPlay
            // The click re-reads the shared fields from videoHolder because another bind may have
            // replaced them since this listener was attached.
            previewImage = videoHolder.previewIamge
            ivSoundBanner = videoHolder.ivSoundBanner
            videoLayout = videoHolder.playerLayout
            // The URL is captured from this item at click time, and extracted() uses it when no
            // "bigvideo" player is registered.
            videoUrl = bannerItem.videoUrl
            // Type 4 plays at once only if mobile-data playback was already allowed; otherwise a
            // confirmation dialog is shown. Type 3 plays at once, and any other network type does
            // nothing.
            when (PlayerUtils.getNetworkType(context)) {
                4 -> //移动网络
                    if (BaseApp.isFlowPlay) {
                        extracted()
                    } else {
                        showCustomDialog()
                    }
                3 -> //WiFi
                    extracted()
            }
        }


        //判断大屏幕是否有缓存，避免复用item而重复添加
        val videoView = VideoViewManager.instance().get("goodsDetail")
        // The cached player is detached from wherever it sits and moved into this item's
        // container, then wired to both control views.
        if (videoView != null) {
            txVideoView = videoView as TxVideoView
            val parent = txVideoView!!.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(txVideoView)
            }
            videoLayout?.addView(txVideoView)
            // Removing before adding keeps repeated binds from stacking the same listener on one
            // player.
            txVideoView?.removeOnStateChangeListener(stateChangeListener)
            txVideoView?.addOnStateChangeListener(stateChangeListener)
            videoControlView?.setTxVideoView(txVideoView);
            videoBannerControlView?.setTxVideoView(txVideoView)
            // A tap on the banner control bar switches to full-video mode. It hides the sound
            // button and banner bar, shows the full control bar, has the full bar re-sync its mute
            // and play state, then forwards the position, the sound button and both control views
            // outward.
            videoBannerControlView?.setOnSingleTap(object :
                OnSingleTapConfirmed {
                override fun onSingleTapConfirmed(position: Int) {
                    Log.e("TAG", "onSingleTapConfirmed: ")
                    CacheUtil.isFullVideo = true;
                    ivSoundBanner?.visibility = View.GONE
                    videoBannerControlView?.visibility = View.GONE
                    videoControlView?.visibility = View.VISIBLE
                    videoControlView?.chageMute()

                    txVideoView?.let {
                        val currentPlayState = it.currentPlayState
                        videoControlView?.stateChangeBanner(currentPlayState)
                    }
                    onSingleTapConfirmed.onSingleTapConfirmed(position);
                    onSingleTapConfirmed.onSingleTapConfirmed(ivSoundBanner!!);
                    onSingleTapConfirmed.onSingleTapConfirmed(
                        videoBannerControlView!!,
                        videoControlView!!
                    )
                }
            })
        } else {
            // Without a cached player, the holder's own TxVideoView is used and gets the same
            // listener and tap handling.
            txVideoView?.removeOnStateChangeListener(stateChangeListener)
            txVideoView?.addOnStateChangeListener(stateChangeListener)
            videoBannerControlView?.setOnSingleTap(object :
                OnSingleTapConfirmed {
                override fun onSingleTapConfirmed(position: Int) {
                    Log.e("TAG", "onSingleTapConfirmed: ")
                    CacheUtil.isFullVideo = true;
                    ivSoundBanner?.visibility = View.GONE
                    videoBannerControlView?.visibility = View.GONE
                    videoControlView?.visibility = View.VISIBLE
                    videoControlView?.chageMute()


                    Log.e("TAG", "onSingleTapConfirmed:  txVideoView 进度 ： ${txVideoView?.currentPosition}   ---- BaseApp.currentPosition ： ${BaseApp.currentPosition.toInt()}")
                    txVideoView?.let {
                        val currentPlayState = it.currentPlayState
                        videoControlView?.stateChangeBanner(currentPlayState)
                    }
                    // If this player has not advanced yet, the tap asks it to skip to the globally
                    // stored BaseApp.currentPosition once it plays, so the full-screen view
                    // resumes where playback left off.
                    if (txVideoView?.currentPosition?.toInt() == 0){
                        val progress = videoControlView?.progress
                        val duration = videoControlView?.duration

                        Log.e("TAG", "onSingleTapConfirmed:   progress: $progress  ---- duration: $duration")
                        txVideoView?.skipPositionWhenPlay(BaseApp.currentPosition.toInt())
                    }
                    onSingleTapConfirmed.onSingleTapConfirmed(position);
                    onSingleTapConfirmed.onSingleTapConfirmed(ivSoundBanner!!);
                    onSingleTapConfirmed.onSingleTapConfirmed(
                        videoBannerControlView!!,
                        videoControlView!!
                    )
                }
            })
            // Here the control views are wired through the holder directly, which points them at
            // the same player held in txVideoView.
            videoHolder.videoBannerControlView.setTxVideoView(txVideoView)
            videoHolder.videoControlView.setTxVideoView(txVideoView)
        }
    }

    /**
     * Starts playback for the current shared fields. Any cached "goodsDetail" player becomes
     * txVideoView and is re-parented into videoLayout. A registered "bigvideo" player only
     * triggers a replay when the stored position is 0 and is then released; otherwise the captured
     * URL is set and played fresh.
     */
    private fun extracted() {
        val videoView = VideoViewManager.instance().get("goodsDetail")
        if (videoView != null) {
            txVideoView = videoView as TxVideoView
            val parent = txVideoView!!.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(txVideoView)
            }
        }
        txVideoView?.let {
            // The parent check keeps the same player from being added to the container twice.
            if (it.parent == null) {
                videoLayout?.addView(it)
            }
        }
        val videoView1: VideoView? = VideoViewManager.instance().get("bigvideo")
        if (videoView1 != null) {
            videoView1 as TxVideoView
            /**
             * 设置继续播放状态
             */

            if (BaseApp.currentPosition.toInt() == 0){
                // Replay runs only when no stored position exists; with a non-zero
                // BaseApp.currentPosition nothing is restarted here before "bigvideo" is released.
                txVideoView?.setMute(BaseApp.isSound)
                txVideoView?.replay(true)
            }
            // Releasing the tag means the next call with no "bigvideo" player takes the
            // fresh-start branch.
            VideoViewManager.instance().releaseByTag("bigvideo")

        } else {
            txVideoView?.setUrl(videoUrl)
            // BaseApp.isSound is passed straight to setMute, the same flag the sound button
            // toggles.
            txVideoView?.setMute(BaseApp.isSound)
            txVideoView?.start()
        }
        // Hiding the preview last hands the visibility of the remaining views to preStartView's
        // mode table.
        preStartView(View.GONE)
    }

    /**
     * The preview and start button always take the given visibility, and the other four views
     * follow isFullVideo. In full-video mode, hiding the preview shows the full control bar and
     * player; in banner mode, it shows the banner bar and player. Showing the preview hides the
     * player and both bars in either mode, and the sound button appears only in banner mode. Both
     * !! reads require a video item to have been bound.
     */
    fun preStartView(visible: Int) {
        previewImage!!.visibility = visible;
        startPlayer!!.visibility = visible

        if (CacheUtil.isFullVideo) {
            if (visible != View.VISIBLE) {
                videoControlView?.visibility = View.VISIBLE;
                videoBannerControlView?.visibility = View.GONE;
                videoLayout?.visibility = View.VISIBLE
                ivSoundBanner?.visibility = View.GONE
            } else {
                videoControlView?.visibility = View.GONE;
                videoBannerControlView?.visibility = View.GONE;
                videoLayout?.visibility = View.GONE
                ivSoundBanner?.visibility = View.GONE
            }
        } else {
            if (visible == View.VISIBLE) {
                videoControlView?.visibility = View.GONE;
                videoBannerControlView?.visibility = View.GONE;
                videoLayout?.visibility = View.GONE
                ivSoundBanner?.visibility = View.VISIBLE
            } else {
                videoControlView?.visibility = View.GONE;
                videoBannerControlView?.visibility = View.VISIBLE;
                videoLayout?.visibility = View.VISIBLE
                ivSoundBanner?.visibility = View.GONE
            }
        }

    }

    /**
     * 暂停播放器更改状态
     */
    fun pauseBigScreen(visible: Int) {
        // Changes only the preview and start button, leaving the player container and both control
        // bars as they are.
        previewImage!!.visibility = visible
        startPlayer!!.visibility = visible
    }

    /**
     * Cancel just closes the dialog without playing. OK stores the mobile-data permission globally
     * before starting, so later starts on mobile data skip this dialog.
     */
    private fun showCustomDialog() {
        val customDialog = CustomDialog(context)
        customDialog.setTitle("温馨提示")
        customDialog.setContent("是否使用流量观看？")
        customDialog.setOkText("确定")
        customDialog.setCancelText("取消")
        customDialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(dialog: CustomDialog) {
                dialog.dismiss()
            }
        })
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
     * Forces the banner control bar's controls shown and the full control bar's hidden on the last
     * bound video item, regardless of isFullVideo.
     */
    fun preVideo() {
        try {
            videoHolder.videoControlView.setControllVisibile(View.GONE);
            videoHolder.videoBannerControlView.setControllVisibile(View.VISIBLE);
        } catch (e: Exception) {
            loge("videoHolder: ");
        }
    }

    /**
     * Reapplies control visibility for the current mode. Full-video mode shows the full bar's
     * controls and hides the banner bar and sound button; banner mode does the reverse and shows
     * the sound button.
     */
    fun showHidePre() {
        try {
            if (CacheUtil.isFullVideo) {
                videoHolder.videoControlView.setControllVisibile(View.VISIBLE);
                videoHolder.videoControlView.videoControlViewVisible(View.GONE);
                videoHolder.videoBannerControlView.setControllVisibile(View.GONE);
                videoHolder.ivSoundBanner.visibility = View.GONE
            } else {
                videoHolder.videoControlView.setControllVisibile(View.GONE);
                videoHolder.videoBannerControlView.setControllVisibile(View.VISIBLE);
                videoHolder.ivSoundBanner.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            loge("videoHolder: ");
        }
    }

    /**
     * Both control views get chageMute so their mute display stays in step with each other.
     */
    fun preVideoSound() {
        try {
            videoHolder.videoControlView.chageMute();
            videoHolder.videoBannerControlView.chageMute();
        } catch (e: Exception) {
            loge("videoHolder: ");
        }
    }

}
