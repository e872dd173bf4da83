/*
 * Shows GoodsBanner entries in a ViewPager2 with a "current/total" counter, and can move that
 * pager into a full-screen overlay on the activity's decor view and back again. Construction runs
 * initView and then observeLiveData, which wire the adapter, the page callback and two LiveData
 * observers from GoodsDetailViewModel. A single tap on a page calls initViewScreen, which detaches
 * the pager, sizes it to the screen and reparents it into the overlay. closeFullBanner, reached
 * from the close button or a true onBannerBackPress, reverses this through stopFull. The Context
 * must be an Activity, and an AppCompatActivity for the adapter, because both are cast.
 */
package com.zenronex.goods.item.banner

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

import com.belralix.goods.databinding.ItemGoodsDetailBannerBinding
import com.belralix.goods.databinding.LayoutBannerBigBinding
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.cnr_video.interfaces.OnSingleTapConfirmed
import com.zenronex.cnr_video.interfaces.PlayerListener
import com.zenronex.cnr_video.video.component.VideoBannerControlView
import com.zenronex.cnr_video.video.component.VideoControlView
import com.zenronex.cnr_video.video.controller.player.VideoView
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.zenronex.goods.viewmodel.GoodsDetailViewModel

open class BannerLayout(
    context: Context, private val datas: List<GoodsBanner>,
    private val requestGoodsDetailViewModel: GoodsDetailViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : ConstraintLayout(context) {

    /**
     * lateinit and set only by initViewScreen; stopFull reads it, so closeFullBanner needs a
     * full-screen open to have happened first.
     */
    private lateinit var bannerScreenBinding: LayoutBannerBigBinding

    private lateinit var binding: ItemGoodsDetailBannerBinding
    private var isPaly = false
    private var playerListener: PlayerListener? = null
    private var videoControlView: VideoControlView? = null
    private var videoBannerControlView: VideoBannerControlView? = null
    /**
     * Pager height saved before going full screen; stopFull writes it back.
     */
    private var bannerHeight = 0
    /**
     * The pager's original container, recorded in initViewScreen so stopFull can return the pager
     * to it.
     */
    private lateinit var bannerParent: ViewGroup
    /**
     * Counter inside the overlay; it stays null until the overlay is first built, so the page
     * callback's safe call skips it until then.
     */
    private var bannerNumBig: TextView?=null
    internal var adapter: MediaVideoBannerAdapter? = null
    internal var isFull = false
    /**
     * 1-based page number shown in both counters; page index 0 is shown as 1.
     */
    internal var postion = 1
    /**
     * The ImageView most recently reported by the adapter's tap listener; it is only stored here.
     */
    internal var pauseImage: ImageView? = null
    private var player:TxVideoView?=null

    private fun observeLiveData() {
        // Only a true value closes the full-screen view; false leaves it as it is.
        requestGoodsDetailViewModel.onBannerBackPress.observe(lifecycleOwner) {
            if(it){
                closeFullBanner()
            }

        }
    }


    /**
     * Clears the full-screen flag and informs the adapter, but does not move the pager out of the
     * overlay; closeFullBanner and stopFull handle that.
     */
    fun setBackPressBannerBg() {
        isFull = false
        adapter?.setFullScreen(false)
    }

    private fun initView(context: Context) {
        requestGoodsDetailViewModel.bannerVideo.observe(lifecycleOwner) {
            // Only the value 2 stops the adapter's video; null and any other value do nothing.
            if(it!=null && it == 2){
                adapter?.stopVideo()
            }
        }
        // attachToRoot is true, so the inflated banner becomes a child of this ConstraintLayout.
        binding = ItemGoodsDetailBannerBinding.inflate(
            LayoutInflater.from(context), this, true,
        )
        // The counter starts on the first page, e.g. "1/4" for four entries.
        binding.bannerNum.text = "1" + "/" + datas.size
        // The cast fails with ClassCastException when the layout is built with a Context that is
        // not an AppCompatActivity.
        val tmpAdapter =  object : MediaVideoBannerAdapter(
            context as AppCompatActivity, datas,
            object:PlayerListener{
                override fun onPlay(isPaly: Boolean) {

                }

                override fun onPlay(isPaly: Boolean, vodView: TxVideoView) {

                }
            },
            object : OnSingleTapConfirmed {
                // position arrives 0-based and is stored 1-based. Only the first tap, while not
                // full screen, builds the overlay and records the state in CacheUtil. Any later
                // tap just passes the current flag to the adapter again.
                override fun onSingleTapConfirmed(position: Int) {
                    postion = position + 1
                    if (!isFull) {
                        initViewScreen()
                        isFull = true
                        CacheUtil.setFullVideo(true)
                    }
                    adapter?.setFullScreen(isFull)
                }

                override fun onSingleTapConfirmed(iv: ImageView) {
                    pauseImage = iv
                }
            },false
        ){
        }

        adapter = tmpAdapter

        binding.viewpager2.adapter = adapter

        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                Log.e("--", "position:" + position)
                // The modulo keeps the counter in 1..size even if the adapter reports larger
                // positions; for example, position 5 with four entries gives 2.
                postion = (position) % datas.size + 1
                stopVideo(postion)
                binding.bannerNum.text = postion.toString() + "/" + datas.size
                bannerNumBig?.text = postion.toString() + "/" + datas.size

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
    /**
     * initPlayer is declared below this block, so its false initializer runs after initView and
     * observeLiveData.
     */
    init{
        initView(context)
        observeLiveData()
    }

    private var initPlayer = false

    // The first page selection only pauses the shared player; later ones also stop the adapter's video
    private fun stopVideo(position: Int) {
        if(initPlayer){
            adapter?.stopVideo()
        }
        initPlayer = true
        // Finds the player registered under "goodsDetail"; if none is registered, the safe call
        // pauses nothing.
        val view: VideoView? = VideoViewManager.instance().get("goodsDetail")
        view?.pause()
    }

    /**
     * Stores the listener and returns this so the call can be chained after construction.
     */
    fun setPlay(playerListener: PlayerListener): BannerLayout {
        this.playerListener = playerListener
        return this
    }

    /**
     * The control views receive the player's current state before the adapter's video is stopped
     * and the pager is moved back by stopFull.
     */
    fun closeFullBanner() {
        CacheUtil.setFullVideo(false)
        isFull = false
        player?.let {
            videoControlView?.onPlayStateChangedBanner(it.currentPlayState)
            videoBannerControlView?.onPlayStateChangedBanner(it.currentPlayState)
        }

        adapter?.stopVideo()
        stopFull()
    }

    fun initViewScreen() {
        // Inflated with no parent; the root is attached to the decor view only after the pager has
        // been moved into it.
        bannerScreenBinding = LayoutBannerBigBinding.inflate(
            LayoutInflater.from(context), null, false,
        )

        bannerScreenBinding.ivCloseBig.setOnClickListener {
            closeFullBanner()
            adapter?.setFullScreen(isFull)
        }
        bannerNumBig = bannerScreenBinding.bannerNumBig
        // Wraps an out-of-range page number back to 1, e.g. 5 with four entries shows "1/4".
        if(postion>datas.size){
            postion = 1
        }
        bannerNumBig?.text = postion.toString() + "/" + datas.size
        // The pager must leave its old parent before addView into the overlay frame, because a
        // View can have only one parent.
        bannerParent = binding.viewpager2.parent as ViewGroup;
        bannerParent.removeView(binding.viewpager2)
        // The height is saved before the same layoutParams object is overwritten, so stopFull can
        // restore it.
        bannerHeight = binding.viewpager2.layoutParams.height
        var layoutParams = binding.viewpager2.layoutParams
        layoutParams.height = ScreenUtils.getScreenHeight(context)
        layoutParams.width = ScreenUtils.getScreenWidth(context)

        binding.viewpager2.layoutParams = layoutParams
        bannerScreenBinding.bannerFramelayout.addView(binding.viewpager2)
        // The decor view is the window's top-level view, so the overlay is drawn above all of the
        // activity's content.
        val vp = (context as Activity).window.decorView as ViewGroup
        vp.addView(bannerScreenBinding.root)
    }

    private fun stopFull() {
        // The steps mirror initViewScreen in reverse: remove the overlay, detach the pager from
        // the overlay frame, put the saved height back and re-add the pager to bannerParent.
        val vp = (context as Activity).window.decorView as ViewGroup
        vp.removeView(bannerScreenBinding.root)
        val parent = binding.viewpager2.parent as ViewGroup;
        parent.removeView(binding.viewpager2)
        var layoutParams = binding.viewpager2.layoutParams
        layoutParams.height = bannerHeight

        binding.viewpager2.layoutParams = layoutParams
        bannerParent.addView(binding.viewpager2)
    }
}
