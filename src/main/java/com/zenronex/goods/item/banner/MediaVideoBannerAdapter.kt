/*
 * Drives a goods banner carousel whose pages are images or videos, chosen by each banner's type
 * value: 2 gives a video page, anything else an image layout. Construction asks Glide to preload
 * every banner picture. Binding loads the preview image and, for video pages, attaches a new
 * player controller and a play button that applies the shared mute flag in CacheUtil.
 * videoHolderMap records video holders by adapter position so callers can show covers, fetch
 * holders, or pause and release all players, and setFullScreen rebinds everything to switch image
 * backgrounds.
 */
package com.zenronex.goods.item.banner

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belralix.goods.R
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.cnr_video.interfaces.OnSingleTapConfirmed
import com.zenronex.cnr_video.interfaces.PlayerListener
import com.zenronex.cnr_video.video.StandardVideoController
import com.zenronex.cnr_video.video.component.CompleteView
import com.zenronex.cnr_video.video.component.ErrorView
import com.zenronex.cnr_video.video.component.GestureView
import com.zenronex.cnr_video.video.component.GoodsDetailVodControlView
import com.zenronex.cnr_video.video.component.PrepareView
import com.zenronex.cnr_video.video.controller.player.BaseVideoView
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.goods.item.banner.viewholder.BannerVideoHolder
import com.zenronex.goods.item.banner.viewholder.ImageViewHolder
import com.youth.banner.util.BannerUtils

open class MediaVideoBannerAdapter(var context: Context, private val datas: List<GoodsBanner>, private val playerListener: PlayerListener, var onSingleTapConfirmed: OnSingleTapConfirmed, var isPlay:Boolean) : BaseBannerAdapter<GoodsBanner, RecyclerView.ViewHolder>(datas) {

    /**
     * Keyed by adapter position. Each bind overwrites its key and nothing removes entries, so a
     * key can still point at a holder that has been recycled for another position.
     */
    private val videoHolderMap = HashMap<Int, BannerVideoHolder>()
    /**
     * Latest banner bound to each video holder, read by the holder's single state listener.
     */
    private val videoHolderData = HashMap<BannerVideoHolder, GoodsBanner>()
    /**
     * Read only when binding image pages, to choose a black or white background.
     */
    private var isFullScreen = false
    /**
     * URLs already passed to Glide preload, so the same URL is queued once per adapter. A null
     * picUrl is still preloaded but never recorded.
     */
    private val preloadedUrls = mutableSetOf<String>()

    init {
        // 初始化时预加载所有图片
        preloadAllImages()
    }

    /***
     * 设置全屏 黑色背景
     */
    fun setFullScreen(fullS:Boolean){
        isFullScreen = fullS
        // A full rebind is needed because the background colour is applied only in onBindView.
        notifyDataSetChanged()
    }

    private fun preloadAllImages() {
        if (datas.isEmpty()) return

        datas.forEach { banner ->
            if (!preloadedUrls.contains(banner.picUrl)) {
                Glide.with(context)
                    .load(banner.picUrl)
                    .preload()
                banner.picUrl?.let { preloadedUrls.add(it) }
            }
        }
    }

    /**
     * viewType comes from getItemViewType. Type 2 gets the video layout; type 1 and any unknown
     * value fall back to the image layout.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                ImageViewHolder(BannerUtils.getView(parent, R.layout.layout_banner_image))
            }
            2 -> {
                BannerVideoHolder(BannerUtils.getView(parent, R.layout.layout_banner_video_item))
            }
            else -> {
                ImageViewHolder(BannerUtils.getView(parent, R.layout.layout_banner_image))
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // The adapter position is first mapped to a data index with getRealPosition. The !! makes
        // a missing banner throw here instead of producing a wrong page type.
        return getData(getRealPosition(position))!!.type
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: GoodsBanner, position: Int, size: Int, adapterPosition: Int) {
        // Only types 1 and 2 are bound. A holder created by the fallback branch for any other type
        // is left without an image or listeners.
        when (holder.itemViewType) {
            1 -> {
                val realHolder = holder as ImageViewHolder
// 使用图片加载工具加载预览图
                val context = realHolder.itemView.context
                ZenronexImageLoad(context).loadImage(data.picUrl, realHolder.image)
                if (isFullScreen){
                    realHolder.llBannerImg.setBackgroundColor(Color.BLACK)
                }else{
                    realHolder.llBannerImg.setBackgroundColor(Color.WHITE)
                }

                // Image taps, like video cover and play taps, report the bound position to the
                // same single-tap callback.
                realHolder.image.setOnClickListener {
                    onSingleTapConfirmed.onSingleTapConfirmed(position)
                }
            }
            2 -> {
                val realHolder = holder as BannerVideoHolder
                // 使用图片加载工具加载预览图
                val context = realHolder.itemView.context
                ZenronexImageLoad(context).loadImage(data.picUrl, realHolder.previewIamge)
                // The icon starts from CacheUtil.isGoodsDetailMute. Taps flip CacheUtil.isGoodsDetailMute,
                // which the play button reads.
                realHolder.ivSoundBanner.isSelected= CacheUtil.isGoodsDetailMute
                // The flag lives in CacheUtil, not in the holder, so a toggle on one page is seen
                // by every video page at its next start.
                realHolder.ivSoundBanner.setOnClickListener{
                    val isMute = !CacheUtil.isGoodsDetailMute
                    CacheUtil.isGoodsDetailMute=isMute
                    realHolder.ivSoundBanner.isSelected=isMute
                }
                // A new controller and component set is built on every bind and replaces the one
                // the video view held before.
                val controller = StandardVideoController(this.context)
                val completeView = CompleteView(this.context)
                val errorView = ErrorView(this.context)
                val prepareView = PrepareView(this.context)
                prepareView.setClickStart()
                controller.addControlComponent(completeView, errorView, prepareView)
                controller.addControlComponent(GestureView(this.context))
                controller.addControlComponent(GoodsDetailVodControlView(this.context))
                realHolder.txVideoView.setVideoController(controller)
                realHolder.txVideoView.setUrl(data.videoUrl)
                realHolder.startPlay.setOnClickListener {
                    onSingleTapConfirmed.onSingleTapConfirmed(position)
                    var isMuteON= CacheUtil.isGoodsDetailMute
                    // The mute flag is read only at start. The sound icon is hidden while playing,
                    // so a change applies to the next start.
                    realHolder.txVideoView.setMute(isMuteON)
                    realHolder.txVideoView.start()
                }

                // The state listener captures this holder and is added only on the holder's first
                // bind. Later binds just replace the banner in videoHolderData, so progress is
                // saved under the URL currently shown rather than the first one bound.
                val isNewHolder = !videoHolderData.containsKey(realHolder)
                videoHolderData[realHolder] = data
                if (isNewHolder) realHolder.txVideoView.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                    override fun onPlayerStateChanged(playerState: Int) {
                    }

                    override fun onPlayStateChanged(playState: Int) {
                        // 按播放状态切换封面、播放按钮和声音按钮的显示
                        when (playState) {
                            // State 1 hides only the cover.
                            1 -> {
                                realHolder.previewIamge.setVisibility(View.GONE)
                            }
                            // State 3 sets render mode 1 and hides the cover, play button and
                            // sound icon.
                            3 -> {

                                realHolder.txVideoView.setRenderMode(1)
                                realHolder.previewIamge.setVisibility(View.GONE)
                                realHolder.startPlay.setVisibility(View.GONE)
                                realHolder.ivSoundBanner.visibility = View.GONE

                            }
                            // State 4 shows the play button and the cover, except when
                            // CacheUtil.isFullVideo is set. It saves the current position under
                            // the holder's current banner URL.
                            4 -> {
                                if (CacheUtil.isFullVideo) {
                                    realHolder.previewIamge.visibility = View.GONE
                                } else {
                                    realHolder.previewIamge.visibility = View.VISIBLE
                                }
                                realHolder.startPlay.visibility = View.VISIBLE
                                realHolder.ivSoundBanner.visibility = View.GONE
                                VideoViewManager.getConfig().mProgressManager.saveProgress(videoHolderData.getValue(realHolder).videoUrl,realHolder.txVideoView.currentPosition)
                            }
                            // State 5 shows both the cover and the play button, and saves progress
                            // the same way as state 4.
                            5 -> {
                                realHolder.previewIamge.setVisibility(View.VISIBLE)
                                realHolder.startPlay.setVisibility(View.VISIBLE)
                                realHolder.ivSoundBanner.visibility = View.GONE
                                VideoViewManager.getConfig().mProgressManager.saveProgress(videoHolderData.getValue(realHolder).videoUrl,realHolder.txVideoView.currentPosition)
                            }
                        }
                    }
                })
                // The map key is adapterPosition, while the tap callbacks receive position. Look
                // up holders with the adapter position.
                videoHolderMap.put(adapterPosition, realHolder)
                realHolder.previewIamge.setOnClickListener {
                    onSingleTapConfirmed.onSingleTapConfirmed(position)
                }

            }
        }
    }


    fun pauseExitBigScreen(position: Int) {
        // This changes only the cover's visibility; the player keeps its state.
        videoHolderMap.get(position)?.previewIamge?.visibility = View.VISIBLE
    }

    fun getVideoHolder(position: Int): BannerVideoHolder? {
        return videoHolderMap.get(position)
    }

    /**
     * For every recorded holder, this pauses the player, releases it and shows the cover. Each
     * holder has its own try, so an error on one is logged and the loop moves on to the next.
     */
    fun stopVideo() {
        for (key in videoHolderMap.keys) {
            try {
                if (getVideoHolder(key) != null) {
                    getVideoHolder(key)!!.txVideoView.pause()
                    getVideoHolder(key)!!.txVideoView.release()
                    getVideoHolder(key)!!.previewIamge?.visibility = View.VISIBLE
                }
            } catch (e: Throwable) {
                Log.e("VideoBannerError", "停止视频播放出错 " + e.localizedMessage)
            }
        }
    }
}
