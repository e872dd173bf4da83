/*
 * Shows a list of goods banners as a full-screen pager laid over the given Activity's window, and
 * removes it again on close. addBanner builds the layout from LayoutBannerBigPicBinding, wires a
 * BannerViewPagerBigAdapter and a page callback, and attaches the root to the decor view. The
 * adapter's player callback fills player, which the close button reads so it can report the
 * playback position through backFinish. CacheUtil's full-video flag is set to true on open and
 * back to false on close.
 */
package com.zenronex.goods.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.belralix.goods.databinding.LayoutBannerBigPicBinding
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.cnr_video.interfaces.OnSingleTapConfirmed
import com.zenronex.cnr_video.interfaces.PlayerListener
import com.zenronex.cnr_video.video.component.VideoBannerControlView
import com.zenronex.cnr_video.video.component.VideoControlView
import com.zenronex.cnr_video.video.controller.player.VideoView
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.zenronex.goods.item.banner.BannerViewPagerBigAdapter
import com.zenronex.goods.item.banner.GoodsBanner

class FullScreenUtil {

    /**
     * Assigned only inside addBanner, so reading it before addBanner has run throws.
     */
    internal lateinit var binding: LayoutBannerBigPicBinding

    private var isPaly = false

    private var adapter: BannerViewPagerBigAdapter? = null
    /**
     * noPage hides the page counter and also opens the pager at currentPosition. The same
     * currentPosition is passed to the adapter as well.
     */
    fun addBanner(datas: List<GoodsBanner>, context: Context, noPage: Boolean, backFinish: BackFinish?, currentPosition: Long) {
        CacheUtil.setFullVideo(true)
        binding = LayoutBannerBigPicBinding.inflate(LayoutInflater.from(context), null, false)
        if (noPage) {
            binding.bannerNumBig.visibility = View.GONE
        }
        binding.bannerNumBig.text = "1/" + datas.size
        // Reports a position only if the adapter has already handed over a player, then detaches
        // the overlay from whatever parent addBanner attached it to.
        binding.ivCloseBig.setOnClickListener {
            CacheUtil.setFullVideo(false)
            player?.let {
                val currentPosition = it.currentPosition
                backFinish?.backFinish(currentPosition)
            }

            (binding.root.parent as ViewGroup).removeView(binding.root)
        }

        adapter = object : BannerViewPagerBigAdapter(context, datas, object : PlayerListener {
            override fun onPlay(isPaly: Boolean) {
            }

            // Keeps the most recent TxVideoView the adapter reports, whether or not it is playing.
            override fun onPlay(play: Boolean, txVideoView: TxVideoView) {
                player = txVideoView
            }

        }, object : OnSingleTapConfirmed {
            override fun onSingleTapConfirmed(position: Int) {

            }

            override fun onSingleTapConfirmed(iv: ImageView) {

            }

            override fun onSingleTapConfirmed(bannerControlView: VideoBannerControlView, videoControlView: VideoControlView) {

            }

        }, true, currentPosition) {

        }
        binding.viewpager2.setAdapter(adapter)
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // The position is wrapped to a 1-based index, so with 3 banners position 4 gives p
                // = 2 and the label "2/3".
                val p = position % datas.size + 1
                // Any exception from pausing is caught here, so the counter below still updates.
                try {
                    stopVideo(position)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                binding.bannerNumBig.text = "$p/" + datas.size
            }
        })
        // Jumps without animation; the Long is cut to Int for the pager.
        if (noPage) {
            binding.viewpager2.setCurrentItem(currentPosition.toInt(), false)
        }
        // The cast fails unless the context is an Activity, so callers must pass one.
        val activity = context as Activity
        val decorView = activity.window.decorView as ViewGroup
        decorView.addView(binding.root)
    }

    /**
     * Null until the adapter's onPlay(play, txVideoView) callback fires. While it is null, closing
     * reports no position.
     */
    internal var player: TxVideoView? = null

    internal fun stopVideo(position: Int) {
        // Only selecting page index 1 pauses the VideoView registered under "bigvideo"; other
        // pages leave playback alone.
        if (position == 1) {
            val view: VideoView? = VideoViewManager.instance().get("bigvideo")
            view?.pause()
        }
    }
}
