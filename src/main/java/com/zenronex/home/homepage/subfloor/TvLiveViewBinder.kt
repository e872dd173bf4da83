/*
 * Binds the home-page TV live-stream floor: it shows the first live product card, a shared live
 * video player and sound and full-screen controls. Each bind stores the binding in currentBinding,
 * so player and LiveData callbacks always update the row that was bound last. One TxVideoView is
 * kept in VideoViewManager under "homevideo" and reused across binds. The observers for goods,
 * mute and volume are registered once per binder, and goods results are shown through
 * updateTvProduct. Subclasses supply position, phone-call, refresh-timer and end-time hooks.
 */
package com.zenronex.home.homepage.subfloor

import android.content.Context
import android.media.AudioManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.data.CnrTvGoodsList
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.cnr_video.video.StandardVideoController
import com.zenronex.cnr_video.video.component.ErrorView
import com.zenronex.cnr_video.video.component.TvLivePrepareView
import com.zenronex.cnr_video.video.controller.player.BaseVideoView
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.zenronex.home.R
import com.zenronex.home.databinding.CnrHomeTvStreamingBinding
import com.zenronex.home.homepage.TvLiveFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder
import com.zenronex.home.viewmodel.HomeViewModel

/**
 * isHome also decides whether the item's layout params are cast to
 * StaggeredGridLayoutManager.LayoutParams. With true, the binder must be hosted by a staggered
 * grid, or the cast throws.
 */
abstract class TvLiveViewBinder(var context: FragmentActivity, var viewModel : HomeViewModel,private val isHome: Boolean = true) : BaseFloorViewBinder<TvLiveFloor,CnrHomeTvStreamingBinding>() {
    var tvVideoView: TxVideoView? = null
    /**
     * Later callbacks read this instead of a captured binding, so they act on the view bound most
     * recently. They return early while it is still null.
     */
    private var currentBinding: CnrHomeTvStreamingBinding? = null
    /**
     * Guards the observe calls below so each LiveData gets one observer per binder instance,
     * however many times the floor is rebound.
     */
    private var observersAdded = false
    /**
     * Fills the floor in a fixed order: span and position, background and product card, player,
     * sound and full-screen controls, one-time observers, then the goods-list link.
     */
    override fun bindFloorData(holder: BaseViewBindingViewHolder<CnrHomeTvStreamingBinding>, position: Int, itemData: TvLiveFloor, binding: CnrHomeTvStreamingBinding) {
        //变成瀑布流形式，要设置全占
        if (isHome) { // 根据isHome决定是否设置全占满
            val lp1 = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            lp1.isFullSpan = true
            holder.itemView.layoutParams = lp1
        }

        tvPosition(position)
        currentBinding = binding
        LogUtils.debugInfo("lf---tv  bindFloorData TvLiveViewBinder")
        val snapshotlist=itemData.floor.data.list

        val bgStyle=itemData.floor.styles
        val backgroundImage=bgStyle.backgroundImage
        if (backgroundImage != null&&!context.isDestroyed) {
            val zenronexImageLoader = ZenronexImageLoad(context)
            zenronexImageLoader.loadImage(backgroundImage, binding.ivTvliveBg)
        }

        // Stays -1 and null when the first group has no goods, because the indexing below then
        // throws and the catch leaves them unchanged.
        var commonId: Int? = -1

        var cnrTvGoodsList:CnrTvGoodsList? = null

        Glide.with(context).asGif().load(R.drawable.list_ic_live_logo).into(binding.ivLiveGif)

        if (snapshotlist.isNotEmpty()) {
            // 一个商品显示
           try {
               // Throws when the first group's goods list is empty. The catch keeps the defaults,
               // so the name and price below receive null.
               cnrTvGoodsList = snapshotlist[0].cnrTvGoodsList[0]
               commonId = cnrTvGoodsList.commonId
           } catch (e: Exception) {
               e.printStackTrace()
           }

            //显示商品卡片
            val cnrTvGoodsListSize = try {
                snapshotlist[0].cnrTvGoodsList
            } catch (e: Exception) {
                null
            }

            // The card is visible only when the first group has at least one goods entry.
            if (cnrTvGoodsListSize!= null && cnrTvGoodsListSize.isNotEmpty()) {

                binding.tvGoodsShowLayout.visibility=View.VISIBLE
            }else{
                binding.tvGoodsShowLayout.visibility=View.GONE
            }

            binding.tvFeatureContent.text=cnrTvGoodsList?.goodsName


            try {
                val listSize= snapshotlist[0].cnrTvGoodsList.size

                // The text is the count followed by a fixed suffix, so three goods show as
                // "3款直播商品".
                binding.tvLiveGoodsNum.text=listSize.toString()+"款直播商品"
            }catch (e:Exception){
                e.printStackTrace()
            }




            // A non-empty activityPrice is shown large, with goodsPrice struck through beside it.
            // Otherwise goodsPrice alone is shown and the struck line is cleared.
            if (!cnrTvGoodsList?.activityPrice.isNullOrEmpty()) {

                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    binding.tvPrice, cnrTvGoodsList?.activityPrice, 1.3f
                )
                PriceSetUtils.priceSetStrike(
                    binding.tvUnderlinePrice,"￥" + cnrTvGoodsList?.goodsPrice
                )
            } else {
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    binding.tvPrice, cnrTvGoodsList?.goodsPrice, 1.3f
                )
                binding.tvUnderlinePrice.text=""
            }


            // 刷新
            binding.reload.setOnClickListener {
                // This listener is set only when the list is non-empty. A row bound with an empty
                // list keeps whatever reload listener it had before.
                tvVideoView?.replay(false)

            }


        }






        //直播
        val htmlString =  itemData.floor.data.m3u8FormatUrl


        //直播间开始结束时间
        val currentTime=itemData.floor.data.currentTime

        val edTime=itemData.floor.data.bdETime


        // Passes the end time minus the current time, in the same unit as those fields: bdETime
        // 10000 and currentTime 4000 give 6000.
        onBackTime(edTime-currentTime)
        if (!htmlString.isNullOrEmpty()) {

            // Reuses the player registered under "homevideo". URL, state listener and controller
            // are set only when it is first created, so a later bind with a different URL does not
            // change an existing player.
            tvVideoView = VideoViewManager.instance()["homevideo"] as TxVideoView?
            if (tvVideoView == null) {
                tvVideoView = TxVideoView(binding.root.context)
                tvVideoView?.url = htmlString
                //监听视频播放状态变化
                tvVideoView?.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener{
                    override fun onPlayerStateChanged(playerState: Int) {

                    }

                    // setRenderMode(1) is applied when playState is 3. The reload button shows
                    // only for -1 and is hidden for every other state.
                    override fun onPlayStateChanged(playState: Int) {
                        val binding = currentBinding ?: return
                        try {
                            //播放中时设置渲染模式
                            if(playState==3){
                                tvVideoView?.setRenderMode(1)
                            }
                            //播放错误
                            if (playState == -1) {
                                binding.reload.visibility=View.VISIBLE
                            }else{
                                binding.reload.visibility=View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

                val controller = StandardVideoController(binding.tvLayout.context)
                controller.addControlComponent(TvLivePrepareView(binding.tvLayout.context))//封面
                controller.addControlComponent(ErrorView(binding.tvLayout.context))//错误

                tvVideoView?.setVideoController(controller);
                // 设置视频是否静音播放。如果为true，则视频不会发出声音；如果为false，则视频会播放声音
                tvVideoView?.setMute(BaseApp.isSound)
                // Registering under the key makes the lookup above find this player on the next
                // bind, instead of building another.
                VideoViewManager.instance().add(tvVideoView, "homevideo")

            }



            binding.tvTopLayout.setOnClickListener {
                // Shows the privacy dialog when CacheUtil.isAgreePrivacy() returns true and
                // navigates only when it returns false. The other click handlers in this class
                // follow the same rule.
                if (CacheUtil.isAgreePrivacy()) {
                    binding.ivTvFullScreen.context.showPrivacyDialog()
                } else {
                    CommonRouteUtil.commonService.navigatePage("/goods/TvGoodsActivity")
                }
            }
        }

        // 设置页面加载时的音量图标
        binding.ivTvSound.isSelected = BaseApp.isSound
        binding.ivTvSound.setOnClickListener {

            // Flips the shared flag, then copies it to the icon and the player, so all three agree
            // after each tap.
            BaseApp.isSound = !BaseApp.isSound
            binding.ivTvSound.isSelected = BaseApp.isSound
            tvVideoView?.setMute(BaseApp.isSound)
        }

        //全屏展示
        binding.ivTvFullScreen.setOnClickListener {
            if (CacheUtil.isAgreePrivacy()) {
                binding.ivTvFullScreen.context.showPrivacyDialog()
            } else {
               CommonRouteUtil.commonService.navigatePage("/goods/TvGoodsActivity")
            }
        }



        //默认产品
        if (!context.isDestroyed && !observersAdded){
            // Set before observing so that a rebind during registration cannot add a second
            // observer. The activity is the lifecycle owner, so LiveData drops these observers
            // when it is destroyed.
            observersAdded = true
            viewModel.cnrTvGoodsVoList.observe(context) { result ->
                val binding = currentBinding ?: return@observe

                if (result.isSuccess) {
                    LogUtils.debugInfo("lf---tv  cnrTvGoodsVoList"+result.data)
                    val snapshotlist = result.data
                    if (!snapshotlist.isNullOrEmpty() && snapshotlist.size > 0) {


                        val cnrTvGoodsListSize = snapshotlist[0].cnrTvGoodsList

                        if (cnrTvGoodsListSize.isNotEmpty() && cnrTvGoodsListSize.size > 0) {
                            // These writes go to the local vars captured from the bind that
                            // registered this observer, not to the locals of later binds.
                            cnrTvGoodsList=cnrTvGoodsListSize[0]
                            commonId =cnrTvGoodsList!!.commonId
                            LogUtils.debugInfo("lf---tv 获取到的cnrTvGoodsList: $cnrTvGoodsList")
                            updateTvProduct(binding,cnrTvGoodsList!!, cnrTvGoodsListSize.size,commonId)
                        }else{
                            LogUtils.debugInfo("lf---tv  cnrTvGoodsList为空")
                            binding.tvGoodsShowLayout.visibility=View.GONE
                        }



                    }
                    // The refresh hook gets 180000 on both success and failure, so another update
                    // is requested whatever the result.
                    onUpdateLiveProduct(3*60*1000)
                } else {
                    onUpdateLiveProduct(3*60*1000)
                    LogUtils.debugInfo("lf---tv  nextTvGoodsList"+result.errorMsg)
                    binding.tvGoodsShowLayout.visibility=View.GONE
                }
            }

            //静音
            viewModel.tvMute.observe(context) {
                val binding = currentBinding ?: return@observe
                binding.ivTvSound.isSelected = BaseApp.isSound
                // Reapplies the shared flag rather than reading the emitted value, so the icon and
                // player follow BaseApp.isSound.
                tvVideoView?.setMute(BaseApp.isSound)
            }

            //音量变化
            viewModel.tvVolume.observe(context) {
                val binding = currentBinding ?: return@observe
                // Only an emitted true does anything inside getVolume.
                getVolume(it, tvVideoView, binding.ivTvSound, binding.ivTvSound.context)
            }

        }

        //直播商品列表
        binding.tvLiveGoodsNum.setOnClickListener {
            if (CacheUtil.isAgreePrivacy()) {
                binding.ivTvFullScreen.context.showPrivacyDialog()
            } else {
                CommonRouteUtil.commonService.navigatePage("/goods/TvGoodsListActivity")
            }
        }


    }
    /**
     * Updates the card from one goods item. listSize is the size of the whole goods list, not just
     * this item, and commonId is the id sent to goods detail.
     */
    private fun updateTvProduct(binding: CnrHomeTvStreamingBinding, cnrTvGoodsList: CnrTvGoodsList,listSize:Int,commonId:Int?) {
        //显示商品卡片

        if (cnrTvGoodsList == null) {
            binding.tvGoodsShowLayout.visibility=View.GONE
        }else{
            binding.tvGoodsShowLayout.visibility=View.VISIBLE

        }

        binding.tvFeatureContent.text=cnrTvGoodsList.goodsName


        try {

            binding.tvLiveGoodsNum.text=listSize.toString()+"款直播商品"
        }catch (e:Exception){
            e.printStackTrace()
        }

        // goodsState 0 switches the card to phone ordering, hides the goods count and disables the
        // card. State 1 restores all three, and any other value leaves the previous settings.
        if(cnrTvGoodsList.goodsState==0){
            binding.tvLook.text="电话订购"
            binding.tvLiveGoodsNum.visibility=View.GONE

            binding.tvGoodsShowLayout.isClickable = false;
            binding.tvGoodsShowLayout.isEnabled = false;
            binding.tvGoodsShowLayout.isFocusable = false;
        }else if (cnrTvGoodsList.goodsState==1){
            binding.tvLook.text="看一看"
            binding.tvLiveGoodsNum.visibility=View.VISIBLE
            binding.tvGoodsShowLayout.isClickable = true;
            binding.tvGoodsShowLayout.isEnabled = true;
            binding.tvGoodsShowLayout.isFocusable = true;
        }

        // Both listeners are replaced on every call, so they close over this call's goods item and
        // commonId.
        binding.tvLook.setOnClickListener{
            if (CacheUtil.isAgreePrivacy()) {
                binding.ivTvFullScreen.context.showPrivacyDialog()
            } else {
                if(cnrTvGoodsList.goodsState==0){
                    // For goodsState 0 the action button calls the subclass phone hook instead of
                    // opening goods detail.
                    callPhoneBack()
                }else{
                    XRouter.navigatePageArgs(binding.root.context, "/goods/goodsDetail", commonId.toString())
                }

            }
        }
        binding.tvGoodsShowLayout.setOnClickListener {
            if (CacheUtil.isAgreePrivacy()) {
                binding.ivTvFullScreen.context.showPrivacyDialog()
            } else {
                XRouter.navigatePageArgs(binding.root.context, "/goods/goodsDetail", commonId.toString())

            }
        }
        if (!cnrTvGoodsList.activityPrice.isNullOrEmpty()) {

            PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                binding.tvPrice, cnrTvGoodsList.activityPrice, 1.3f
            )
            PriceSetUtils.priceSetStrike(
                binding.tvUnderlinePrice,"￥" + cnrTvGoodsList.goodsPrice
            )
        } else {
            PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                binding.tvPrice, cnrTvGoodsList.goodsPrice, 1.3f
            )
            binding.tvUnderlinePrice.text=""
        }
    }
    /**
     * Called from the action button when the shown item has goodsState 0.
     */
    abstract  fun callPhoneBack()
    /**
     * Receives the adapter position at the start of each bind.
     */
    abstract  fun tvPosition(position:Int)
    /**
     * Receives 180000 after each goods-list result, whether it succeeded or failed.
     */
    abstract  fun onUpdateLiveProduct(time:Long)
    /**
     * Receives bdETime minus currentTime from each bind.
     */
    abstract  fun onBackTime(time:Long)
    //获取屏幕音量
    fun getVolume(mVolume:Boolean,tvVideo: TxVideoView?, textView: TextView, context: Context){
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        if (mVolume) {
            tvVideo?.setMute(false)
            BaseApp.isSound = false
            textView.isSelected = BaseApp.isSound
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the item view to the parent itself.
     */
    override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): CnrHomeTvStreamingBinding {
        return CnrHomeTvStreamingBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Adds only a log entry on top of the base behaviour, and the detach override below does the
     * same.
     */
    override fun onViewAttachedToWindow(holder: BaseViewBindingViewHolder<CnrHomeTvStreamingBinding>) {
        super.onViewAttachedToWindow(holder)
        "首页楼层电视直播 onViewAttachedToWindow".loge()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewBindingViewHolder<CnrHomeTvStreamingBinding>) {
        super.onViewDetachedFromWindow(holder)
        "首页楼层电视直播 onViewDetachedFromWindow".loge()
    }

}
