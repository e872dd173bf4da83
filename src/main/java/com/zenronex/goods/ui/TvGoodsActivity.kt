/*
 * Plays a TV broadcast video on a shopping screen and shows the product currently on air, with a
 * buy button. On each resume, the video view is reused or created, placed in the page, and the
 * on-air list is requested. The list observer fills the card and schedules the same request three
 * minutes later, after both success and failure. Rotation events, the full-screen icon and back
 * press move the single video view between the page layout and a full-screen overlay on the
 * window's decor view, guarded by isFullscreen, isOrientationChanging and a one-second gap. Buying
 * a single SKU goes through a purchase-limit and stock check whose observer opens checkout. Buying
 * from several SKUs opens a SKU dialog that goes to checkout itself, and the shared sound flag in
 * BaseApp is kept in step with both sound icons and the player's mute.
 */
package com.zenronex.goods.ui

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belralix.goods.R
import com.belralix.goods.databinding.ActivityTvGoodsBinding
import com.belralix.goods.databinding.LayoutFullScreenTvBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.data.CheckoutDetailParams
import com.zenronex.baselibrary.data.CnrTvGoodsList
import com.zenronex.baselibrary.data.Gift
import com.zenronex.baselibrary.data.GiftSetRequest
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.OrderGoodsRequestDto
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PromoType
import com.zenronex.baselibrary.data.PromotionGoodsDto
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.dp2px
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.zenronex.goods.utils.ScreenOrientationHelper
import com.zenronex.goods.utils.buyCheckoutActivity
import com.zenronex.goods.viewmodel.GoodsDetailViewModel
import com.zenronex.list.productlist.dialog.DialogChooseSku
import com.zenronex.list.productlist.model.PurchaseLimitOccupancyRes
import com.zenronex.list.productlist.model.SkuType
import com.zenronex.list.productlist.viewmodel.GoodsViewModel
import com.zenronex.share.showWxChatDialog
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener itself, so a single onClick dispatches the page's buttons by
 * view id.
 */
class TvGoodsActivity : BaseActivity<ActivityTvGoodsBinding>(), View.OnClickListener {
    private val viewModel: GoodsDetailViewModel by viewModels()
    private val goodsViewModel: GoodsViewModel by viewModels()
    /**
     * Blank until a card arrives; sent together with mCommandId in the single-SKU pre-occupation
     * request and to checkout.
     */
    var mGoodsId = ""
    /**
     * The commonId of the card on screen, passed as a string to detail navigation, the limit
     * check, the SKU dialog and checkout.
     */
    var mCommandId = 0
    /**
     * Container the video view sat in before entering full screen; stopFull adds the view back to
     * it.
     */
    private var tvVideoViewParent: ViewGroup?=null
    /**
     * Layout-param height and width of the video view, saved on entering full screen and restored
     * on exit so the embedded player returns to its page size.
     */
    var flContainerTvLayoutHeight = 0
    var flContainerTvLayoutWidth = 0
    /**
     * Sound icon of the full-screen overlay; it stays null until the first enterFullScreen, so
     * every update to it uses a safe call.
     */
    private var fullIvTvSound: TextView?=null
    /**
     * Read from the "url" query parameter of the launching intent's data; when it is null the
     * video view is not given a URL here.
     */
    private var videoUrl: String? = null
    private var promotionGoodsDto: PromotionGoodsDto? = null
    /**
     * Set only by setCardData; the buy button that reads it is made visible only in the branch
     * that also calls setCardData.
     */
    private lateinit var cnrGoods: CnrTvGoodsList
    private lateinit var orientationHelper: ScreenOrientationHelper
    private lateinit var fullScreenTvBinding: LayoutFullScreenTvBinding
    /**
     * Assigned in showTvVideo, which onResume runs; onPause, the sound buttons and the volume keys
     * use it afterwards.
     */
    private lateinit var tvVideoView: TxVideoView
    /**
     * Delayed refresh of the on-air list; each start cancels the previous job, so at most one is
     * pending, and onDestroy cancels it.
     */
    private var updateJob: Job? = null
    private var popupWindow:PopupWindow?=null
    /**
     * True while the video sits in the overlay on the decor view; enterFullScreen and stopFull
     * return early when it already matches, and each puts it back when its own steps throw.
     */
    private var isFullscreen = false
    private var isComeLandscape=true
    private var isComePortrait=true
    
    // 防抖标志
    private var isOrientationChanging = false
    /**
     * Wall-clock time of the last accepted sensor switch; button and back-press switches do not
     * update it.
     */
    private var lastOrientationChangeTime = 0L
    /**
     * A rotation event less than 1000 ms after the last accepted one is dropped; e.g. a switch
     * accepted at 10 000 ms and an event at 10 800 ms give 800 < 1000, so it is ignored.
     */
    private val MIN_ORIENTATION_CHANGE_INTERVAL = 1000L // 1秒内不重复触发

    /**
     * Sets the status bar, reads the video URL, wires the click handlers and starts orientation
     * sensing; the video itself is attached later, in onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        
        intent.data?.let {
            videoUrl = it.getQueryParameter("url")
        }

        mViewBind.apply {
            // ivFullScreen is nullable in the binding, hence the safe call; tapping it enters full
            // screen directly, without the rotation debounce.
            ivFullScreen?.setOnClickListener {
                enterFullScreen()
            }
            ivClose.setOnClickListener(this@TvGoodsActivity)
            liveGoodsNum.setOnClickListener(this@TvGoodsActivity)
            ivServiceChat.setOnClickListener(this@TvGoodsActivity)
            ivReportMore.setOnClickListener(this@TvGoodsActivity)
            tvBBuy.setOnClickListener(this@TvGoodsActivity)
            goodsCardLayout.tvGoodsCard.setOnClickListener(this@TvGoodsActivity)
            ivTvSound.setOnClickListener(this@TvGoodsActivity)
        }

        // 初始化方向感应
        orientationHelper = ScreenOrientationHelper(this) { isLandscape ->
            handleOrientationChange(isLandscape)
        }

        orientationHelper.apply {
            // When the helper cannot detect orientation it stays disabled, and full screen is then
            // entered only through the full-screen icon.
            if (canDetectOrientation()) enable()
        }
    }

    /**
     * 处理方向变化
     * @param isLandscape true=横屏, false=竖屏
     */
    private fun handleOrientationChange(isLandscape: Boolean) {
        // 检查方向锁定
        if (!isAutoRotationAllowed()) {
            "TvGoodsActivity 方向锁定已开启，忽略方向变化".loge()
            return
        }

        // The checks run in order: lock, time gap, in-progress flag, then whether the reported
        // side differs from the current state.
        val currentTime = System.currentTimeMillis()
        val timeSinceLastChange = currentTime - lastOrientationChangeTime
        
        "TvGoodsActivity 方向变化检测: isLandscape=$isLandscape, 距离上次变化: ${timeSinceLastChange}ms, 正在切换: $isOrientationChanging".loge()
        
        if (timeSinceLastChange < MIN_ORIENTATION_CHANGE_INTERVAL) {
            "TvGoodsActivity 防抖: 距离上次变化时间太短，忽略".loge()
            return
        }
        
        if (isOrientationChanging) {
            "TvGoodsActivity 防抖: 正在切换中，忽略".loge()
            return
        }
        
        // Only a mismatch acts: landscape while embedded enters, portrait while in full screen
        // exits; e.g. landscape with isFullscreen already true falls to the else branch and only
        // logs.
        val needEnter = isLandscape && !isFullscreen
        val needExit = !isLandscape && isFullscreen
        
        if (needEnter || needExit) {
            "TvGoodsActivity 执行方向切换: ${if (isLandscape) "进入横屏" else "退出横屏"}".loge()
            // The flag and the time are set before the switch runs, so events arriving meanwhile
            // are rejected.
            isOrientationChanging = true
            lastOrientationChangeTime = currentTime
            
            // runOnUiThread runs the block at once when already on the main thread and posts it
            // otherwise, so the view changes always happen on the main thread.
            runOnUiThread {
                try {
                    if (isLandscape) {
                        "TvGoodsActivity 执行进入横屏".loge()
                        enterFullScreen()
                    } else {
                        "TvGoodsActivity 执行退出横屏".loge()
                        stopFull()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isOrientationChanging = false
                } finally {
                    // 延迟重置防抖标志
                    Handler().postDelayed({
                        isOrientationChanging = false
                        "TvGoodsActivity 方向切换完成，重置状态".loge()
                    }, 500)
                }
            }
        } else {
            "TvGoodsActivity 状态一致，无需切换: isLandscape=$isLandscape, isFullscreen=$isFullscreen".loge()
        }
    }

    /**
     * Clears any system UI flags and makes the status bar transparent; on API 30+ it passes 0 as
     * the value under the light-status-bar mask, which turns that appearance off and keeps the
     * icons white.
     */
    fun setupStatusBar() {
        // 清除系统栏标志，设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = 0
        }
        window.statusBarColor = Color.TRANSPARENT

        // Android 11+ 状态栏图标颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController!!.setSystemBarsAppearance(
                0, // 0=白色图标
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }

    /**
     * Reuses the video view registered under "homevideo" or creates and registers one, places it
     * in the overlay or the page container according to isFullscreen, starts it when not playing,
     * syncs both sound icons and requests the on-air list.
     */
    private fun showTvVideo() {
        // 直接使用 VideoViewManager 管理视频播放实例
        val existingVideoView = VideoViewManager.instance().get("homevideo")
        
        if (existingVideoView != null) {
            tvVideoView = existingVideoView as TxVideoView
            
            // 先从现有父容器移除视频
            val existingParent = tvVideoView.parent as? ViewGroup
            // A view already inside tvLayout stays where it is; any other parent is detached
            // first, because a view can have only one parent and addView would throw otherwise.
            if (existingParent != null && existingParent != mViewBind.tvLayout) {
                existingParent.removeView(tvVideoView)
            }
            
            // 只有在没有父容器时才添加到新的布局中
            if (tvVideoView.parent == null) {
                if (isFullscreen) {
                    fullScreenTvBinding.tvFullScreenLayout.addView(tvVideoView)
                } else {
                    // The URL is set only when the view is newly placed in the page; a reused view
                    // already in tvLayout, or one moved into the overlay, keeps its current
                    // source.
                    videoUrl?.let { url ->
                        tvVideoView.setUrl(url)
                    }
                    mViewBind.tvLayout?.addView(tvVideoView)
                }
            }
            
            // 检查播放状态，如果没在播放才开始播放
            if (!tvVideoView.isPlaying) {
                tvVideoView.start()
            }
        } else {
            // 没有可复用的实例，创建新的 TxVideoView
            tvVideoView = TxVideoView(this)
            // Registering under the same key lets the next showTvVideo reuse this instance instead
            // of creating another.
            VideoViewManager.instance().add(tvVideoView, "homevideo")
            
            videoUrl?.let { url ->
                tvVideoView.setUrl(url)
            }
            
            // 添加到布局
            if (isFullscreen) {
                fullScreenTvBinding.tvFullScreenLayout.addView(tvVideoView)
            } else {
                mViewBind.tvLayout?.addView(tvVideoView)
            }
            
            // 开始播放
            if (!tvVideoView.isPlaying) {
                tvVideoView.start()
            }
        }
        
        // 更新UI状态
        mViewBind.ivTvSound.isSelected = BaseApp.isSound
        fullIvTvSound?.isSelected = BaseApp.isSound
        
        // Each resume refetches the list, and the observer then schedules the next fetch.
        viewModel.cnrTvGoodsVoList()
    }

    /**
     * Schedules one delayed action in lifecycleScope; with isRetry false it only logs after the
     * delay, and each new call replaces any pending one.
     */
    private fun startCoroutineTimer(time: Long, isRetry: Boolean = false) {
        updateJob?.cancel()  // 取消之前的协程Job

        // 启动新的协程任务
        updateJob = lifecycleScope.launch {
            delay(time)  // 延迟时间

            if (isActive) {  // 确保协程仍然活跃
                LogUtils.debugInfo("cnr---tv 电视播出页面协程定时器触发，类型: ${if (isRetry) "重试" else "定时更新"}")
                if (isRetry) {
                    // The refetch fires the list observer, which calls back here, giving a fetch
                    // every three minutes for as long as the activity lives; a resume in between
                    // restarts that period.
                    viewModel.cnrTvGoodsVoList()
                }

            }
        }
    }

    override fun createObserver() {
        // Success and failure both schedule a fetch in 3 × 60 × 1000 = 180 000 ms, so polling
        // continues after errors; the card, the count and the buy button are hidden on any empty,
        // missing or failed result.
        viewModel.cnrTvGoodsVoList.observe(this) {
            if (it.isSuccess) {
                startCoroutineTimer(3 * 60 * 1000L, isRetry = true)

                // Only the first element of data is read; on an empty list the index throws, the
                // catch yields Unit instead of a list, and the isNullOrEmpty check below then
                // takes the hide branch.
                val cnrTvGoodsList = try {
                    it.data?.get(0)?.cnrTvGoodsList
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (it.data.isNullOrEmpty() || cnrTvGoodsList == null) {
                    mViewBind.goodsCardLayout.tvGoodsCard.visibility = View.GONE
                    mViewBind.liveGoodsNum.visibility = View.GONE
                    mViewBind.tvBBuy.visibility = View.GONE
                    return@observe
                }
                // The cast narrows the Any? value of the try expression to a list so the code
                // below can index it.
                cnrTvGoodsList as MutableList<CnrTvGoodsList>
                if (cnrTvGoodsList.size > 0) {
                    // Only the first entry's goodsState decides: 0 hides the card, buy button and
                    // count, 1 shows them and fills the card from that entry, and any other value
                    // leaves visibility as it was.
                    if (cnrTvGoodsList[0].goodsState == 0) {
                        // 未开始
                        mViewBind.goodsCardLayout.tvGoodsCard.visibility = View.GONE
                        mViewBind.tvBBuy.visibility = View.GONE
                        mViewBind.liveGoodsNum.visibility = View.GONE
                    } else if (cnrTvGoodsList[0].goodsState == 1) {
                        // 播出中
                        mViewBind.goodsCardLayout.tvGoodsCard.visibility = View.VISIBLE
                        mViewBind.tvBBuy.visibility = View.VISIBLE
                        mViewBind.ivServiceChat.visibility = View.VISIBLE

                        // The count label gives the list size, e.g. three entries show "3款直播商品".
                        if (cnrTvGoodsList.size >= 1) {
                            mViewBind.liveGoodsNum.text =
                                cnrTvGoodsList.size.toString() + "款直播商品"
                            mViewBind.liveGoodsNum.visibility = View.VISIBLE
                        } else {
                            mViewBind.liveGoodsNum.visibility = View.GONE
                        }
                        setCardData(cnrTvGoodsList[0])
                    }
                } else {
                    mViewBind.goodsCardLayout.tvGoodsCard.visibility = View.GONE
                    mViewBind.tvBBuy.visibility = View.GONE
                    mViewBind.liveGoodsNum.visibility = View.GONE
                }

            } else {
                startCoroutineTimer(3 * 60 * 1000L, isRetry = true)
                mViewBind.goodsCardLayout.tvGoodsCard.visibility = View.GONE
                mViewBind.liveGoodsNum.visibility = View.GONE
                mViewBind.tvBBuy.visibility = View.GONE
            }
        }

        // Proceeds only when the limit check returned 200 and quota remains. A limit of 5 with 5
        // already bought gives 0, and the max-quantity notice is shown instead.
        goodsViewModel.resultLimitOccupancy.observe(this) { it: PurchaseLimitOccupancyRes? ->
            if (it!!.purchCode == 200 && ((it.purchLimit - it.purchasedQuantity) > 0)) {
                val preOccupancyRes = it.preOccupancyRes
                // The occupancy code must also be 200 and a result must be present; otherwise the
                // generic pre-occupation failure toast is shown.
                if (it.occupanyCode == 200 && preOccupancyRes != null) {
                    val state = preOccupancyRes.state
                    val stock = preOccupancyRes.stock
                    val occupyTransactionIdList = preOccupancyRes.occupyTransactionIdList
                    // Any returned transaction ids go straight to checkout, whatever the state and
                    // stock. Without ids, state 1 shows the server message whether stock is above
                    // zero or not, and any other state reports the goods as off the shelf.
                    if (occupyTransactionIdList.size > 0) {
                        jumpCheckout(occupyTransactionIdList)
                    } else {
                        if (state == 1) {
                            if (stock > 0) {
                                if (occupyTransactionIdList.size > 0) {
                                    jumpCheckout(occupyTransactionIdList)
                                } else {
                                    try {
                                        // If showing the server message throws, the generic
                                        // pre-occupation failure toast is shown instead.
                                        it.preOccupancyRes!!.message.showToast()
                                    } catch (e: Exception) {
                                        "预占库存失败".showToast()
                                    }
                                }
                            } else {
                                try {
                                    it.preOccupancyRes!!.message.showToast()
                                } catch (e: Exception) {
                                    "预占库存失败".showToast()
                                }
                            }
                        } else {
                            "商品已经下架".showToast()
                        }
                    }
                } else {
                    "预占库存失败".showToast()
                }

            } else if (it.purchCode == 200) {
                "抱歉，当前商品已达到最大购买数量".showToast()
            } else {
                it.message.showToast()
            }
            LogUtils.debugInfo("it: $it")
        }
    }

    /**
     * Keeps the card for the buy button, derives the ids used by detail, buy and checkout, then
     * loads the image with a 6 dp corner value and renders the price.
     */
    private fun setCardData(cardGood: CnrTvGoodsList) {
        cnrGoods = cardGood
        mCommandId = cardGood.commonId
        // An empty goodsList leaves the id blank. The first SKU's id is the one pre-occupied by the
        // single-SKU buy path.
        mGoodsId = cardGood.goodsList?.firstOrNull()?.goodsId ?: ""
        promotionGoodsDto = cardGood.promotionGoodsDto

        mViewBind.goodsCardLayout.apply {
            ZenronexImageLoad(this@TvGoodsActivity).loadImage(
                cardGood.imageName ?: "",
                ivLiveProductImg,
                ScreenUtils.dp2PxInt(this@TvGoodsActivity, 6f).toFloat()
            )
            // With an activity price, the daily price goes into the secondary label and the
            // activity price into the main one; e.g. goodsPrice 99 and activityPrice 79 give
            // "日常价￥99" beside 79 formatted with the 1.5f size argument. Without an activity price,
            // the secondary label is cleared.
            if (cardGood.activityPrice != null) {
                everydayPrice.text = "日常价￥${cardGood.goodsPrice}"
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    tvGoodsPrice,
                    cardGood.activityPrice ?: "",
                    1.5f
                )
            } else {
                everydayPrice.text = ""
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    tvGoodsPrice,
                    cardGood.goodsPrice,
                    1.5f
                )
            }
             // A crossBorder value of 1 adds a "跨境" tag to the name; any other value shows the
             // name with no tag.
             if( cardGood?.crossBorder==1){
                 productName.setContentAndTag(cardGood.goodsName, arrayListOf("跨境"))
             }else{
                 productName.setContentAndTag(cardGood.goodsName, null)
             }
        }
    }


    /**
     * Reads the system auto-rotate setting, where 0 means rotation is locked; a missing setting
     * counts as unlocked, so rotation handling stays on.
     */
    fun isRotationLocked(): Boolean {
        return try {
            Settings.System.getInt(
                contentResolver,
                Settings.System.ACCELEROMETER_ROTATION
            ) == 0
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    }

    fun isAutoRotationAllowed(): Boolean {
        return !isRotationLocked()
    }

    /**
     * Back in full screen only leaves full screen; back while embedded closes the page as usual.
     */
    override fun onBackPressed() {
        if (isFullscreen) {
        stopFull()
        } else {
        super.onBackPressed()
    }
    }
    /**
     * Forces landscape, inflates a fresh overlay, moves the video view from its page parent into
     * it, and adds the overlay over the whole decor view with immersive flags. On the early return
     * it clears isOrientationChanging so a skipped switch does not hold the flag.
     */
    private fun enterFullScreen() {
        // 如果已经是全屏状态，直接返回
        if (isFullscreen) {
            "TvGoodsActivity 已经是全屏状态，跳过".loge()
            isOrientationChanging = false
            return
        }
        
        "TvGoodsActivity 初始化需要横屏全屏布局".loge()
        
        try {
            isComeLandscape = false
            // isFullscreen is set before the views move, so if a later step throws the catch
            // restores it to false.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            isFullscreen = true

            // A new overlay binding is inflated on every entry, so fullIvTvSound and the close
            // handler always refer to the overlay now on screen.
            fullScreenTvBinding =
                LayoutFullScreenTvBinding.inflate(LayoutInflater.from(this), null, false)

            // 这里添加控制按钮的点击事件
            fullScreenTvBinding.ivClose.setOnClickListener {
                stopFull()
            }
            fullIvTvSound= fullScreenTvBinding.fullIvTvSound
            fullIvTvSound?.isSelected = BaseApp.isSound
            fullScreenTvBinding.fullIvTvSound.setOnClickListener {
                // Same toggle as the page's sound icon: it flips the shared flag, updates both
                // icons and passes the new flag to setMute.
                BaseApp.isSound = !BaseApp.isSound
                fullIvTvSound?.isSelected = BaseApp.isSound
                mViewBind.ivTvSound.isSelected = BaseApp.isSound
                tvVideoView.setMute(BaseApp.isSound)
            }

            // 原视频父容器保存
            tvVideoViewParent= tvVideoView.parent as ViewGroup
            tvVideoViewParent?.removeView(tvVideoView)
            // The page sizes are saved so that stopFull can restore them after the overlay's
            // container has held the view.
            flContainerTvLayoutHeight = tvVideoView.layoutParams.height // 保存原始高度
            flContainerTvLayoutWidth = tvVideoView.layoutParams.width // 保存原始宽度

            fullScreenTvBinding.tvFullScreenLayout.addView(tvVideoView)

            val decorView = window.decorView as ViewGroup
            decorView.addView(
                fullScreenTvBinding.root,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            // Hides the status and navigation bars; sticky immersive mode lets a swipe show them
            // briefly without leaving full screen.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            
            "TvGoodsActivity 全屏切换完成".loge()
        } catch (e: Exception) {
            e.printStackTrace()
            isFullscreen = false
            isOrientationChanging = false
            "TvGoodsActivity 进入全屏失败".loge()
        }
    }

    /**
     * Forces portrait, removes the overlay, detaches the video view from the overlay container,
     * restores its saved size and adds it back to the saved page parent, leaving a black status
     * bar.
     */
    private fun stopFull() {
        // 如果已经不是全屏状态，直接返回
        if (!isFullscreen) {
            "TvGoodsActivity 已经是非全屏状态，跳过".loge()
            isOrientationChanging = false
            return
        }
        
        "TvGoodsActivity 开始退出全屏".loge()
        isComePortrait = false
        // The orientation is requested before the try, so it stays portrait even when the steps
        // below fail and the catch sets isFullscreen back to true.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        
        try {
            isFullscreen = false
            val decorView = window.decorView as ViewGroup
            // These flags are replaced a few lines below by LAYOUT_STABLE alone, which is the
            // value that remains.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            decorView.removeView(fullScreenTvBinding.root)
            
            // The parent here is the overlay's container, already off the decor view; the view
            // must leave it before it can be added to the page parent.
            val parent = tvVideoView.parent as ViewGroup
            parent.removeView(tvVideoView)

            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
            val layoutParams = tvVideoView.layoutParams
            layoutParams.height = flContainerTvLayoutHeight
            layoutParams.width = flContainerTvLayoutWidth
            tvVideoView.layoutParams = layoutParams

            tvVideoViewParent?.addView(tvVideoView)
            
            "TvGoodsActivity 退出全屏完成".loge()
        } catch (e: Exception) {
            e.printStackTrace()
            isFullscreen = true
            isOrientationChanging = false
            "TvGoodsActivity 退出全屏失败".loge()
        }
    }

    /**
     * Dismisses any earlier popup so only one report menu exists, then shows a focusable
     * wrap-content popup below the target, shifted 16 dp left; tapping the report icon shows a
     * success toast and closes it.
     */
    private fun createPopupWindow(targetView: View) {
        // 取消旧窗口
        popupWindow?.dismiss()
        popupWindow = null
        
        // 加载布局
        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(R.layout.popwindow_tv_report, null, false)
        
        // 设置点击监听
        popupView.findViewById<ImageView>(R.id.iv_report).setOnClickListener {
            "举报成功".showToast()
            popupWindow?.dismiss()
            popupWindow = null
        }

        // 创建 PopupWindow
        popupWindow= PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // 可获取焦点
        ).apply {
                showAsDropDown(targetView, -this@TvGoodsActivity.dp2px(16), 0, Gravity.BOTTOM)
        }
    }

    /**
     * Single-SKU checkout: the current mGoodsId and a quantity of 1 are fixed, and the reserved
     * transaction ids and the card's promotion are passed along.
     */
    private fun jumpCheckout(
        occupyTransactionIdList: List<String>
    ) {
        buyCheckoutActivity(this, occupyTransactionIdList, mCommandId.toString(),mGoodsId,1,promotionGoodsDto)
    }

    /**
     * One handler for the page buttons, matched by view id; the overlay buttons and ivFullScreen
     * have their own lambdas.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            mViewBind.tvBBuy.id -> {
                // cnrGoods is lateinit; the buy button is made visible only together with
                // setCardData, which sets it.
                goBuy(cnrGoods)
            }

            mViewBind.ivServiceChat.id -> {
                showWxChatDialog(this)
            }

            mViewBind.ivReportMore.id -> {
                    createPopupWindow(mViewBind.ivReportMore)
            }


            mViewBind.liveGoodsNum.id -> {
                //直播商品列表
                CommonRouteUtil.commonService
                    .navigatePage("/goods/TvGoodsListActivity")
            }


            mViewBind.ivClose.id -> {
                finish()
            }

            mViewBind.ivTvSound.id -> {
                // Toggles the shared flag and passes it to setMute; the overlay icon is not
                // touched here, and a new overlay reads the flag when it is inflated.
                BaseApp.isSound = !BaseApp.isSound
                mViewBind.ivTvSound.isSelected = BaseApp.isSound
                tvVideoView.setMute(BaseApp.isSound)
            }
            mViewBind.goodsCardLayout.tvGoodsCard.id -> {
                // Opens the goods detail page with the card's commonId as its argument.
                XRouter.navigatePageArgs(
                    this,
                    "/goods/goodsDetail",
                    mCommandId.toString()
                )
            }

        }
    }

    /**
     * After the login check, a card with exactly one SKU goes through the limit and pre-occupation
     * request, whose result the resultLimitOccupancy observer handles. More than one SKU opens the
     * SKU dialog, whose callback builds the checkout params itself, and a null or empty goodsList
     * stops with a toast.
     */
    private fun goBuy(itemData: CnrTvGoodsList?) {
        if (itemData == null) {
            return
        }
        checkLogin {
            //规格属性内容赋值
            val specJsonVos = itemData.specJsonVos
            //选中sku的规格属性 index
            val goodsSpecValueJson = itemData.goodsSpecValueJson
            //sku对应的
            val goodsList = itemData.goodsList
            //默认选中的sku
            val defaultGoodsId = itemData.defaultGoodsId
            val promotionGoodsDto: PromotionGoodsDto? = itemData.promotionGoodsDto

            if (goodsList == null || goodsList.isEmpty()) {
                "规格不能为空！".showToast()
                return@checkLogin
            }
            if (goodsList != null) {
                if (goodsList.size == 1) {
                    // Built from the cached default address, mCommandId, mGoodsId (the first SKU
                    // from setCardData) and fixed values of 1.
                    val preOccupancyRequest = PreOccupancyRequest(
                        CacheUtil.getDefaultAddress(), OrderGoodsRequestDto(
                            mCommandId.toString(),
                            1,
                            mGoodsId,
                            1
                        ), 1, 1
                    )
                    goodsViewModel.limitBuyOccupancy(
                        mCommandId.toString(), preOccupancyRequest
                    )
                } else if (goodsList.size > 1) {
                    val sku = DialogChooseSku()
                    sku.setChooseSku(
                        SkuType.BUY,
                        mCommandId.toString(),
                        specJsonVos,
                        goodsSpecValueJson,
                        goodsList,
                        defaultGoodsId,
                        "1",
                        object : DialogChooseSku.OnSelectResultListener {
                            override fun goBuy(
                                goodsSku: GoodsDetailData.GoodsList,
                                num: String,
                                occuplist: List<String>?
                            ) {
                                // Gifts from the card's buy-gift promotions are attached to the
                                // chosen SKU as a single gift set.
                                val gifts: java.util.ArrayList<Gift> =
                                    getGifts(promotionGoodsDto)
                                val goodRequests=arrayListOf<Good>()
                                val giftSetRequest=arrayListOf<GiftSetRequest>().apply {
                                    add(GiftSetRequest(gifts))
                                }
                                // The dialog returns num as text, and toInt needs it to be a
                                // decimal integer string.
                                goodRequests.add(
                                    Good(
                                        mCommandId.toString(),
                                        goodsSku.goodsId,
                                        num.toInt(),
                                        giftSetRequest,
                                        occuplist
                                    )
                                )
                                val myCheckoutParams = CheckoutDetailParams(goodRequests)
                                // The params go to the checkout route as a JSON string, opened for
                                // a result from this activity.
                                val params = Gson().toJson(myCheckoutParams)
                                CommonRouteUtil.commonService
                                    .navigatePageForResult("/checkout/home", this@TvGoodsActivity, 1,params)

                            }
                        },0,1
                    )
                    sku.show(supportFragmentManager)
                } else {
                    "没有sku".showToast()
                    LogUtils.debugInfo("没有sku")
                }
            }
        }
    }

    /**
     * Collects every gift SKU with a count above zero from BUY_GIFT promotion entries, keeping its
     * goodsId and count. A null list anywhere on the path throws and is swallowed, returning
     * whatever was gathered by then; e.g. a null promotion returns an empty list.
     */
    private fun getGifts(promotionGoodsDto: PromotionGoodsDto?): java.util.ArrayList<Gift> {
        val arrayList = arrayListOf<Gift>()
        try {
            for(it in promotionGoodsDto?.promotionDetailList!!){
                if (it.promoType == PromoType.BUY_GIFT.value) {
                    for(itemLList in it.giftSpuResponseDtoList!!){
                        for(iteGift in itemLList.giftSkuList!!){
                            if (iteGift.giftCount> 0) {
                                arrayList.add(Gift(null,iteGift.goodsId, iteGift.giftCount))
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
        return arrayList
    }
    /**
     * Cancels the pending refresh job on the way out.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateJob?.cancel()
        LogUtils.debugInfo("cnr---tv TvGoodsActivity onDestroy")
    }
    /**
     * Volume keys go through getVolume and return false, so the key is not reported as consumed
     * and the default volume handling still runs; other keys use the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?):Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                getVolume(true)
                //调大音量
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                //调小音量
                getVolume(false)
            }

            else -> return super.onKeyDown(keyCode, event)
        }

        return false
    }

    /**
     * Volume up unmutes: it passes false to setMute, clears the shared sound flag and deselects
     * both sound icons. Volume down changes nothing here.
     */
    fun getVolume(mVolume: Boolean) {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager
            .getStreamVolume(AudioManager.STREAM_MUSIC)
        audioManager
            .getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        if (mVolume) {
            tvVideoView.setMute(false)
            BaseApp.isSound=false
            mViewBind.ivTvSound.isSelected = BaseApp.isSound
            fullIvTvSound?.isSelected = BaseApp.isSound
        }
    }

    /**
     * Clears the debounce state set in onPause, then attaches and starts the video; tvVideoView is
     * first assigned here, so the members that use it rely on onResume having run.
     */
    override fun onResume() {
        super.onResume()
        // 重置防抖标志
        orientationHelper.resetState()
        isOrientationChanging = false
        showTvVideo()
    }

    override fun onPause() {
        super.onPause()
        // 暂停时设置防抖标志，避免视频广告等操作触发方向切换
        isOrientationChanging = true
        // Pauses the video; showTvVideo in onResume starts it again when it is not playing.
        tvVideoView.pause()
    }


}
