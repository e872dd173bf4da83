/*
 * Adapts a list of GoodsBanner items into carousel rows: items of type 1 become video rows and
 * every other item becomes an image row. All video rows share one TxVideoView kept in
 * VideoViewManager under the "bigvideo" key, and each bind or start tap moves it into the current
 * row. Adapter-level view fields track that current row, and the state listener, preStartView and
 * extracted() toggle its preview, start button, sound icon and control bar from the play state and
 * CacheUtil.isFullVideo. A start tap checks the network type first, and on mobile it may show a
 * dialog whose OK sets BaseApp.isFlowPlay. isPlay and currentPostion resume playback once, on the
 * first video bind.
 */
package com.zenronex.goods.item.banner

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.belralix.goods.R
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.cnr_video.interfaces.OnSingleTapConfirmed
import com.zenronex.cnr_video.interfaces.PlayerListener
import com.zenronex.cnr_video.video.component.VideoControlView
import com.zenronex.cnr_video.video.controller.player.BaseVideoView
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.youth.banner.util.BannerUtils

/**
 * 自定义视频图片轮播适配器
 */
abstract class BannerViewPagerBigAdapter(
   var context: Context,
    private val datas: List<GoodsBanner>,
    private val playerListener: PlayerListener,
    var onSingleTapConfirmed: OnSingleTapConfirmed,
    var isPlay: Boolean,
    var currentPostion: Long
) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Shared player currently placed in a row; reassigned from VideoViewManager on every video
     * bind and in extracted().
     */
    private var txVideoView: TxVideoView? = null
    /**
     * These nullable view fields stay null until a video row is bound, and preStartView
     * dereferences previewImage and startPlayer with !!, so it must run only after a video bind.
     */
    private var startPlayer: ImageView? = null
    private var previewImage: ImageView? = null
    private var ivSoundBanner: ImageView? = null
    private var videoLayout: FrameLayout? = null
    /**
     * lateinit: preVideo and preImageStartButtion read it, so calling them before any video row is
     * bound throws UninitializedPropertyAccessException.
     */
    private lateinit var videoHolder: VideoViewHolder
    private var videoControlView:VideoControlView? = null
    //监听视频播放状态
    private var stateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.OnStateChangeListener {
            // Only logs; no view changes depend on the player state.
            override fun onPlayerStateChanged(playerState: Int) {
                Log.e("Multiple", "playerState: $playerState")
            }

            // Handles play states 5, 3 and 4 only; any other value leaves the views untouched.
            override fun onPlayStateChanged(playState: Int) {
                Log.e("Multiple", "playState: $playState")
                when (playState) {
                    // 播放结束
                    5 -> {
                        // State 5: reports onPlay(false), restores preview and start button, hides
                        // the control bar, then forces preview and start button visible again on
                        // videoHolder, which is the current row only while no other video row has
                        // been bound since.
                        if (playerListener==null){
                            preStartView(View.VISIBLE)
                            return
                        }
                        playerListener.onPlay(false, txVideoView!!)
                        val removeView = txVideoView!!.parent

                        preStartView(View.VISIBLE);
                        videoControlView?.visibility =View.GONE
                        preImageStartButtion();
                    }
                    // 播放中
                    3 -> {
                        // State 3: the sound icon appears only outside full-video mode; preview
                        // and start button are hidden and the video layout shown before the
                        // listener hears onPlay(true).
                        if (CacheUtil.isFullVideo){

                        }else{
                            ivSoundBanner!!.visibility =View.VISIBLE
                        }
                        previewImage?.visibility = View.GONE
                        startPlayer?.visibility = View.GONE
                        videoLayout?.visibility = View.VISIBLE
                        txVideoView?.renderMode = 1
                        if (playerListener==null)return
                        playerListener.onPlay(true, txVideoView!!)
                    }
                    // 暂停
                    4 -> {
                        // State 4 reports onPlay(false) but leaves the preview and start button as
                        // they are.
                        if (playerListener==null){
                            preStartView(View.VISIBLE)
                            return
                        }
                        playerListener.onPlay(false, txVideoView!!)
                    }
                }
            }
        }

    /**
     * viewType 1 inflates the video layout; any other value, in practice the 2 from
     * getItemViewType, inflates the image layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var holder:ViewHolder
       if (viewType == 1) {
           val view = BannerUtils.getView(parent, R.layout.layout_banner_big_video)
           holder =VideoViewHolder(view)

       } else {
           val view = BannerUtils.getView(parent, R.layout.layout_banner_image)
           holder =ImageViewHolder(view)
       }
        return holder
    }

    /**
     * Positions run from 0 to size-1, so the position % datas.size used elsewhere returns the
     * position unchanged.
     */
    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Type 1 maps to view type 1; any other type, for example 0 or 3, maps to 2 and is shown as an
     * image.
     */
    override fun getItemViewType(position: Int): Int {
        val item = datas[position % datas.size]
        return if (item.type == 1)1 else 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no data there is nothing to bind.
        if (datas.isEmpty()){
            return
        }
       if (holder.itemViewType == 1) {
           initTxVideoView(holder, position % datas.size, datas[position % datas.size])
       } else {//图片布局显示
           (holder as ImageViewHolder).run {
               val realPosition = position % datas.size
               val item = datas[realPosition]
               item.picUrl?.let {
                   ZenronexImageLoad(image.context).loadImage(it,image)
               }
               image.setOnClickListener {
                   // The full-video flag is set before the callback, so the tap handler sees it
                   // already true.
                   CacheUtil.isFullVideo = true
                   onSingleTapConfirmed.onSingleTapConfirmed(realPosition)
               }
           }
       }
    }

    /**
     * Order matters: createVideoView first points txVideoView and the view fields at this row,
     * then a pending resume may start it. isPlay is cleared so only the first video bind resumes;
     * currentPostion is converted with toInt for the skip, so values above Int.MAX_VALUE wrap.
     */
    private fun initTxVideoView(holder: ViewHolder, position: Int, data: GoodsBanner) {
        (holder as VideoViewHolder).run {
            createVideoView(holder, position, data)
            if (isPlay){
                isPlay = false
                txVideoView?.skipPositionWhenPlay(currentPostion.toInt())
                txVideoView?.setMute(BaseApp.isSound)
                txVideoView?.start()
                txVideoView?.seekTo(currentPostion)
                preStartView(View.GONE)
            }

            //图片
            ZenronexImageLoad(itemView.context).loadImage(data.picUrl, previewIamge)
            // The sound icon's selected state follows the muted state: the click sets it to the
            // inverse of the current mute before toggling. For example, muted true gives selected
            // false, then setMute(false), so both end false.
            this@BannerViewPagerBigAdapter.ivSoundBanner?.isSelected = BaseApp.isSound
            this@BannerViewPagerBigAdapter.ivSoundBanner?.setOnClickListener {
                this@BannerViewPagerBigAdapter.ivSoundBanner?.isSelected = !txVideoView?.isMute()!!
                txVideoView?.run {
                    setMute(!isMute())
                }
            }
        }
    }

    /**
     * Looks up the row's views once at creation so binds reuse them.
     */
    class VideoViewHolder(view: View) : ViewHolder(view) {
         val view: View
         var playerLayout: FrameLayout
         var previewIamge: ImageView
         var startPlay: ImageView
         var videoControlView:VideoControlView
         var ivSoundBanner: ImageView

        init {
            this.view = view
            playerLayout = view.findViewById(R.id.framelayout_video)
            previewIamge = view.findViewById(R.id.preview_image)
            startPlay = view.findViewById(R.id.start_play)
            ivSoundBanner = view.findViewById(R.id.iv_sound_banner)
            videoControlView = view.findViewById(R.id.video_controlview)
        }
    }

    /**
     * The adapter-level view fields point at the most recently bound video row, or at the row whose
     * start button was tapped. The state listener, preStartView and extracted() act on that row.
     */
    private fun createVideoView(holder: ViewHolder, position: Int, data: GoodsBanner) {
        val vh:VideoViewHolder  = holder as VideoViewHolder
        // Stored before any listener is attached, so the fields below describe this row until
        // another bind or tap.
        videoHolder = vh
        startPlayer = videoHolder.startPlay
        previewImage = videoHolder.previewIamge
        ivSoundBanner = videoHolder.ivSoundBanner
        videoLayout = videoHolder.playerLayout
        videoControlView = videoHolder.videoControlView
        "startPlayer: $startPlayer".loge()

        // Tapping the preview switches to full-video mode and reports this row's position.
        videoHolder.previewIamge.setOnClickListener(View.OnClickListener {
            CacheUtil.isFullVideo = true
            onSingleTapConfirmed.onSingleTapConfirmed(position)
        })

        startPlayer?.setOnClickListener(View.OnClickListener {
            videoHolder = vh
            videoControlView = videoHolder.videoControlView
            startPlayer = videoHolder.startPlay
            previewImage = videoHolder.previewIamge
            ivSoundBanner = videoHolder.ivSoundBanner
            videoLayout = videoHolder.playerLayout
            // Only network types 3 and 4 are handled; any other value leaves the tap without
            // effect.
            val networkType = PlayerUtils.getNetworkType(context)
            when (networkType) {
                // WiFi
                3 -> {
                    run { extracted() }
                }
                // 移动网络
                4 -> {
                    // Once isFlowPlay is true, mobile taps play directly without asking again.
                    if (BaseApp.isFlowPlay) {
                        extracted()
                    } else {
                        showCustomDialog()
                    }
                }
            }
        })

        // One TxVideoView is shared under the "bigvideo" key. It is detached from its previous
        // parent before being added to this row, because a View with a parent cannot be added to
        // another ViewGroup. A reused view that holds another video is released and given the
        // row's videoUrl, as a newly created one is.
        val videoView = VideoViewManager.instance()["bigvideo"]
        if (videoView != null) {
            txVideoView= videoView as TxVideoView?
            if (txVideoView?.url != data.videoUrl) {
                txVideoView?.release()
                txVideoView?.setUrl(data.videoUrl)
            }
            val removeView = txVideoView?.parent
            if (removeView != null) {
                (removeView as ViewGroup).removeView(txVideoView)
            }
            // Removed first, so rebinding a video row leaves the shared player with one listener.
            txVideoView?.removeOnStateChangeListener(stateChangeListener)
            txVideoView?.addOnStateChangeListener(stateChangeListener)
            videoHolder.videoControlView.setTxVideoView(txVideoView)
        } else {
            // First video bind: the player is created, registered under "bigvideo" so later binds
            // reuse it, and given this row's URL.
            txVideoView= TxVideoView(context)
            VideoViewManager.instance().add(txVideoView, "bigvideo");
            txVideoView?.run {
                setUrl(data.videoUrl) // 设置数据源

                addOnStateChangeListener(stateChangeListener)
            }
            videoHolder.videoControlView.setTxVideoView(txVideoView)
        }
        // Runs on both paths; on the reuse path the player was just detached, and a newly created
        // one has no parent yet.
        videoHolder.playerLayout.addView(txVideoView)
    }

    /**
     * This moves the shared player into the tapped row and starts it. The sound icon is hidden
     * after preStartView, which overrides the VISIBLE that preStartView sets when not in full
     * mode.
     */
    private fun extracted() {

        // The player is fetched again and detached from wherever a later bind placed it, then
        // added to the row held in videoHolder, which the start tap has just set.
        val scanAsState = VideoViewManager.instance()["bigvideo"]
        if (scanAsState != null) {
            txVideoView= scanAsState as TxVideoView?
            val removeView = txVideoView?.parent
            if (removeView != null) {
                (removeView as ViewGroup).removeView(txVideoView)
            }
        }

        videoHolder.playerLayout.addView(txVideoView)
        // Starting fires the state listener, which reports onPlay and adjusts the row's views.
        txVideoView?.start()
        preStartView(View.GONE)
        ivSoundBanner?.visibility = View.GONE
    }

     /**
      * Applies visible to the preview and start button. For GONE outside full-video mode, the
      * control bar is hidden while the video layout and sound icon are shown; in full-video mode,
      * the control bar and video layout are shown and the sound icon hidden. The video layout is
      * never hidden here.
      */
     fun preStartView(visible: Int){
        previewImage!!.visibility =visible
        startPlayer!!.visibility = visible;
        if (CacheUtil.isFullVideo){
            if (visible==View.VISIBLE){
                videoControlView?.visibility = View.GONE
                ivSoundBanner?.visibility = View.GONE
            }else{
                videoControlView?.visibility = View.VISIBLE
                videoLayout?.visibility = View.VISIBLE
                ivSoundBanner?.visibility = View.GONE
            }
        }else{//不是全屏播放
            if (visible==View.VISIBLE){
                videoControlView?.visibility = View.GONE
                ivSoundBanner?.visibility = View.VISIBLE
            }else{
                videoControlView?.visibility = View.GONE
                videoLayout?.visibility = View.VISIBLE
                ivSoundBanner?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Cancel only dismisses, so nothing plays. OK sets isFlowPlay, so later mobile taps skip this
     * dialog, then plays through extracted() before dismissing.
     */
    private fun showCustomDialog() {
        val dialog = CustomDialog(context)
        dialog.setTitle("温馨提示")
        dialog.setContent("是否使用流量观看？")
        dialog.setOkText("确定")
        dialog.setCancelText("取消")
        dialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
            }
        })
        dialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                BaseApp.isFlowPlay = true
                extracted()
                customDialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Holds the single ImageView that image rows load pictures into.
     */
    class ImageViewHolder(view: View) : ViewHolder(view) {
         var image: ImageView
         val view: View

        init {
            this.view = view
            image = view.findViewById(R.id.image)
        }
    }

    /**
     * 隐藏视频控制栏
     */
    fun preVideo(){
        // Acts on the last bound or tapped video row, not on a chosen position.
        videoHolder.videoControlView.setControllVisibile(View.GONE)
    }

    /**
     * 显示开始按钮
     */
    fun preImageStartButtion(){
        // Shows the preview and start button on videoHolder, without touching the control bar or
        // sound icon.
        videoHolder.previewIamge.visibility = View.VISIBLE
        videoHolder.startPlay.visibility = View.VISIBLE
    }

    /**
     * Only the current txVideoView loses the listener; the player stays registered in
     * VideoViewManager.
     */
    private fun removeStateChaged(){
        txVideoView?.removeOnStateChangeListener(stateChangeListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detach the shared player no longer calls back into this adapter's views.
        removeStateChaged()
    }

}
