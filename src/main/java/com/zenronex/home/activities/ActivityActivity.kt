/*
 * Shows a promotion landing page assembled from server-defined floors, each drawn in one list by
 * the binder registered for its floor class. initView works out promotionId, sharerId, t and the
 * sale channel from an intent extra, from deep-link query parameters, or from an eKey decoded by
 * ShareViewModel, and then runs initActivity. initActivity requests the page and observes three
 * LiveData streams: the page header and background, the floor list, and per-floor product data,
 * which is matched back to its floor by floorId. onResume and onDestroy update shared flags in
 * ShareRecordManager when this page's promotionId equals the recorded shared activity id.
 * initActivity must run only after promotionId is settled, so on the eKey path it waits for the
 * decode result.
 */
package com.zenronex.home.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.SaleChannelManager
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.Item
import com.zenronex.baselibrary.data.StylesX
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.logd
import com.zenronex.baselibrary.ext.util.schemeJump
import com.zenronex.baselibrary.ext.util.getTabFragmentId
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.CnrRoute
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.home.databinding.ActivityActivityBinding
import com.zenronex.home.homepage.BannerFloor
import com.zenronex.home.homepage.FeatureLiveFloor
import com.zenronex.home.homepage.HomePageViewModel
import com.zenronex.home.homepage.ImageSingleFloor
import com.zenronex.home.homepage.KingKongFloor
import com.zenronex.home.homepage.MasonryFloor
import com.zenronex.home.homepage.TwoColumnMultiRowFloor
import com.zenronex.home.homepage.UnknownFloor
import com.zenronex.home.homepage.subfloor.BannerViewBinder
import com.zenronex.home.homepage.subfloor.FeaturedLiveBinder
import com.zenronex.home.homepage.subfloor.ImageSingleViewBinder
import com.zenronex.home.homepage.subfloor.KingKongViewBinder
import com.zenronex.home.homepage.subfloor.MasonryViewBinder
import com.zenronex.home.homepage.subfloor.TwoColumnMultiRowViewBinderTen
import com.zenronex.home.homepage.subfloor.UnknownViewBinder
import com.zenronex.share.data.ShareType
import com.zenronex.share.dialog.ShareDialogFragment
import com.zenronex.share.manager.ActivityStackRecorder
import com.zenronex.share.manager.ShareRecordManager
import com.zenronex.share.viewmodel.ShareViewModel
import com.drakeet.multitype.MultiTypeAdapter

@CnrRoute(path = "/activity/activityDetail")
class ActivityActivity : BaseActivity<ActivityActivityBinding>() {
    /**
     * Supplies homePageLiveData, floorsLiveData and masonryLiveData, which getActivityPage and
     * getFloorData fill.
     */
    private val viewModel by viewModels<HomePageViewModel>()

    // 分享功能需要的参数
    private val shareViewModel by viewModels<ShareViewModel>()
    /**
     * Read from the deep link or from the decoded share params, and passed to
     * ShareRecordManager.setShareInfo only when t is 1.
     */
    private var sharerId: String? = null
    /**
     * Stays -1 when the parameter is missing or not numeric; only the value 1 makes initActivity
     * record share info and makes backDefaultPage open the main route instead of just finishing.
     */
    private var t = -1
    /**
     * Starts from the "args0" extra and may be overwritten by a query or decoded parameter; it is
     * used both as the page request id and for comparison with ShareRecordManager.shareActivityId.
     */
    private var promotionId: String = ""

    /**
     * Created empty; every floor binder is registered on it in initActivity.
     */
    private val adapter by lazy { MultiTypeAdapter() }

    /**
     * Banner, king-kong and single-image binders route an item click through schemeJump only when
     * item.link is non-null; clicks on items without a link do nothing.
     */
    private val bannerViewBinder by lazy {
        object : BannerViewBinder(false) {
            /**
             * The activity itself is handed out as the lifecycle owner for the banner.
             */
            override fun getLifecycle(): LifecycleOwner {
                return this@ActivityActivity
            }

            override fun onItemClick(item: Item) {
                item.link?.let {
                    schemeJump(this@ActivityActivity, it)
                }
            }
        }
    }
    private val kingKongViewBinder by lazy {
        object : KingKongViewBinder(false) {
            override fun onItemClick(item: Item) {
                item.link?.let {
                    schemeJump(this@ActivityActivity, it)
                }
            }
        }
    }
    private val imageSingleViewBinder by lazy {
        object : ImageSingleViewBinder(false) {
            override fun onItemClick(item: Item) {
                item.link?.let {
                    schemeJump(this@ActivityActivity, it)
                }
            }
        }
    }
    private val unknownViewBinder by lazy { UnknownViewBinder(false) }
    /**
     * Live entries go through checkLogin first, so jumpLiveRoomActivity runs only after that check
     * passes.
     */
    private val featuredLiveBinder by lazy {
        object : FeaturedLiveBinder(false) {
            override fun jumpLiveRoom(item: Item) {
                checkLogin(this@ActivityActivity) {
                    jumpLiveRoomActivity(item)
                }
            }
        }

    }
    /**
     * The live-container click listeners for this binder and the two-column binder are assigned in
     * initActivity, not here.
     */
    private val masonryViewBinder by lazy {
        MasonryViewBinder(false, this)
    }
    private val twoColumnMultiRowViewBinder by lazy {
        TwoColumnMultiRowViewBinderTen(this, false)
    }

    override fun onResume() {
        super.onResume()

        // ShareRecordManager
        if (promotionId == ShareRecordManager.shareActivityId) {
            if (ShareRecordManager.isLaunchedByShare && !ShareRecordManager.isExitShareActivity) {
                ShareRecordManager.isRecordDirectPurchase = true
                Log.d("ActivityActivity", "ShareRecordManager onResume 又回到了分享落地活动页面 现在是直接购买")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //获取当前栈中的所有活动。
        val allActivities = ShareRecordManager.getShareActivityStack()
        // Counts the ActivityActivity instances still in the recorded share stack; for example,
        // with two landing pages open, closing one leaves the other, so the count stays at 1 or
        // more and the flags are left alone.
        var shareActivityCount = 0
        if (allActivities.size > 0) {
            //遍历并统计分享落地页的数量。
            for (activity in allActivities) {
                if (activity is ActivityActivity) {
                    shareActivityCount++
                }
            }
        }

        if (promotionId == ShareRecordManager.shareActivityId) {
            // Only when this is the shared promotion and no landing page remains are the flags
            // reset and the stack recorder cleared.
            if (shareActivityCount == 0) {
                ShareRecordManager.isRecordDirectPurchase = false
                ShareRecordManager.isLaunchedByShare = true
                ShareRecordManager.isExitShareActivity = true
                ActivityStackRecorder.clear()
                Log.d("ActivityActivity", "ShareRecordManager 退出分享的落地活动，现在都是间接购买" + promotionId)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("ActivityActivity", "ShareRecordManager 活动页onNewIntent:$intent")
    }

    override fun initView(savedInstanceState: Bundle?) {
        Log.d("ActivityActivity", "ShareRecordManager 活动页initView:$intent")
        // An absent extra gives an empty id, which later sources may replace.
        promotionId = intent.getStringExtra("args0") ?: ""
        lifecycle.addObserver(ActivityStackRecorder())
        // There are three sources: with no data, only the extra is used; data without eKey is read
        // from its query parameters; data with eKey is decoded asynchronously before the page
        // loads.
        if (intent.data == null) {
            initActivity()
        } else {
            val eKey = intent.data?.getQueryParameter("eKey")
            if (eKey.isNullOrEmpty()) {
                // The query parameter named by ShareType.ACTIVITY.id replaces the extra only when
                // it is present.
                promotionId = intent.data?.getQueryParameter(ShareDialogFragment.ShareType.ACTIVITY.id) ?: promotionId
                // For example, "t=1" gives 1, while "t=abc" or a missing t gives -1.
                t = intent.data?.getQueryParameter("t")?.toIntOrNull() ?: -1
                sharerId = intent.data?.getQueryParameter("sharerId")
                val id = intent.data?.getQueryParameter("saleChannelId")
                // A missing saleChannelId clears the stored channel to "", and the home refresh
                // event is then raised.
                SaleChannelManager.saleChannelId = id ?: ""
                eventViewModel.refreshHomeEvent.value = true
                LogUtils.debugInfo("lf---", "活动页scheme 中的saleChannelId = $id")
                initActivity()
            } else {
                // Cleared so that only the decoded value, or an empty id, reaches the page
                // request.
                promotionId = ""
                // initActivity runs even when decoding fails, so the page still loads, with an
                // empty promotionId in that case.
                shareViewModel.shareParamsLiveData.observe(this) {
                    if (it.isSuccess) {
                        promotionId = shareViewModel.getRemoteParam(ShareDialogFragment.ShareType.ACTIVITY.id, it.data) ?: promotionId
                        t = try {
                            // toInt throws on non-numeric text; the catch turns that into -1.
                            shareViewModel.getRemoteParamOther("t", it.data?.scene)?.toInt() ?: -1
                        } catch (e: Exception) {
                            -1
                        }
                        sharerId = shareViewModel.getRemoteParamOther("sharerId", it.data?.scene)
                        val id = shareViewModel.getRemoteParamOther("saleChannelId", it.data?.scene)
                        SaleChannelManager.saleChannelId = id ?: ""
                        eventViewModel.refreshHomeEvent.value = true
                        LogUtils.debugInfo("lf---活动页 ekey中的saleChannelId = ", id)

                    }
                    initActivity()
                }
                // The decode starts only after the observer is attached, so its result is not
                // missed.
                shareViewModel.deCodeShareParams(eKey)
            }
        }
    }

    /**
     * 设置背景图片
     * @param styles 包含背景图片信息的 StylesX 对象
     */
    private fun setupBackgroundImage(styles: StylesX) {
        // 检查是否有背景图片
        if (styles.backgroundImage.isNullOrEmpty()) return

        // 获取屏幕宽度
        val screenWidth = resources.displayMetrics.widthPixels

        // 计算按照宽度比例缩放后的高度
        val calculatedHeight = (styles.height * screenWidth) / styles.width

        // 设置布局参数
        val layoutParams = mViewBind.ivBackground.layoutParams
        // The view height is set before loading so the view reserves the scaled space; Glide is
        // then asked for that exact size and crops to fill it.
        layoutParams.height = calculatedHeight
        mViewBind.ivBackground.layoutParams = layoutParams

        // 使用 Glide 加载图片
        Glide.with(this)
            .load(styles.backgroundImage)
            .override(screenWidth, calculatedHeight)
            .centerCrop()
            .into(mViewBind.ivBackground)
    }

    private fun initActivity() {
        // With t equal to 1, the sharer, promotion and activity share type are recorded before the
        // page is built.
        if (t == 1) {
            ShareRecordManager.setShareInfo(sharerId, promotionId, ShareType.ACTIVITY.value)
            lifecycle.addObserver(ActivityStackRecorder())
        }
        // Each floor class is mapped to its binder; floors reach the adapter only through
        // floorsLiveData below.
        adapter.register(BannerFloor::class.java, bannerViewBinder)
        adapter.register(KingKongFloor::class.java, kingKongViewBinder)
        adapter.register(ImageSingleFloor::class.java, imageSingleViewBinder)
        adapter.register(UnknownFloor::class.java, unknownViewBinder)
        adapter.register(FeatureLiveFloor::class.java, featuredLiveBinder)
        adapter.register(MasonryFloor::class.java, masonryViewBinder)
        adapter.register(TwoColumnMultiRowFloor::class.java, twoColumnMultiRowViewBinder)

        // Live containers in masonry and two-column floors open "/live/liveRoom" with roomId and
        // liveType once login passes.
        masonryViewBinder.onLiveContainerClickListener = { roomId, liveType -> checkLogin(this) { XRouter.navigatePageArgs(this, "/live/liveRoom", roomId, liveType) } }
        twoColumnMultiRowViewBinder.onLiveContainerClickListener = { roomId, liveType -> checkLogin(this) { XRouter.navigatePageArgs(this, "/live/liveRoom", roomId, liveType) } }
        // Re-reads saleChannelId from the intent data and overrides the stored channel only when
        // the parameter exists.
        initSaleChannelId()
        viewModel.getActivityPage(promotionId)

        // When t is not 1, backDefaultPage already calls finish, so the finish that follows runs a
        // second time.
        mViewBind.icBack.setOnClickListener {
            backDefaultPage()
            finish()
        }
        mViewBind.ivShare.setOnClickListener {
            ShareDialogFragment.newInstance(ShareDialogFragment.ShareType.ACTIVITY, promotionId).show(supportFragmentManager)
        }
        mViewBind.rvContent.adapter = adapter

        // On success the invalid overlay is hidden, and the title and background are applied; on
        // failure the overlay is shown and the title is cleared.
        viewModel.homePageLiveData.observe(this) {
            if (it.isSuccess) {
                mViewBind.clInvalid.visibility = View.GONE
                mViewBind.tvTitle.text = it.data?.pageName
                val styles = it.data?.pageContent?.styles
                styles?.let {
                    setupBackgroundImage(it)
                }

                // A background image goes to ivBackground and a colour goes to vBackground, so
                // both can apply at once; the colour is used only when at least one non-null entry
                // exists.
                if (styles != null && !styles.backgroundColor.isNullOrEmpty() && styles.backgroundColor.filterNotNull().isNotEmpty()) {
                    val filterNotNullColorList = styles.backgroundColor.filterNotNull()
                    if (styles.backgroundColor.isNotEmpty()) {
                        // A single entry gives a solid colour, with '#' added when missing.
                        // More entries give a gradient.
                        if (filterNotNullColorList.size == 1) {
                            mViewBind.vBackground.background = getGradientDrawable(filterNotNullColorList[0])
                        } else {
                            // For example, ["FF0000","00FF00"] with direction 1 gives a
                            // top-to-bottom gradient; any other direction gives left-to-right.
                            mViewBind.vBackground.background = getGradientDrawable(styles.gradientDirection.toString(), filterNotNullColorList)
                        }
                    }
                } else {
                    "没有背景图片也没有给背景色值".logd("ZenroNex")
                }
            } else {
                mViewBind.clInvalid.visibility = View.VISIBLE
                mViewBind.tvTitle.text = ""
            }
        }
        viewModel.floorsLiveData.observe(this) {
            if (it.isSuccess) {
                // Without a two-column floor, load-more is closed at once with the no-more-data
                // state.
                val containsTwoColumn = it.data?.any { item -> item is TwoColumnMultiRowFloor } == true
                if (!containsTwoColumn) {
                    "渲染 不包含双列，直接显示没有更多商品啦".loge()
                    mViewBind.crlContent.finishLoadMoreWithNoMoreData()
                }
                // Masonry and two-column floors each request page 1 with size 15 using the page
                // header's pageRequestId and contentId; if the header has not arrived, those ids
                // are null and no request is sent.
                it.data?.forEach { item ->
                    if (item is MasonryFloor) {
                        val pageRequestId = viewModel.homePageLiveData.value?.data?.pageRequestId
                        val contentId = viewModel.homePageLiveData.value?.data?.contentId
                        if (pageRequestId != null && contentId != null) {
                            viewModel.getFloorData(
                                pageNum = 1,
                                pageSize = 15,
                                pageRequestId = pageRequestId,
                                contentId = contentId,
                                floorId = item.floor.id.toString(),
                                false
                            ) {}
                        }

                    } else if (item is TwoColumnMultiRowFloor) {
                        // 处理 TwoColumnMultiRowFloor 类型的数据
                        val pageRequestId = viewModel.homePageLiveData.value?.data?.pageRequestId
                        val contentId = viewModel.homePageLiveData.value?.data?.contentId
                        if (pageRequestId != null && contentId != null) {
                            viewModel.getFloorData(
                                1,
                                15,
                                pageRequestId = pageRequestId,
                                contentId = contentId,
                                item.floor.id.toString(),
                                false
                            ) { response ->
                                viewModel.floorsLiveData.value?.data?.forEachIndexed { index, floor ->
                                    if (floor is TwoColumnMultiRowFloor) {
                                        if (floor.floor.id.toString() == response.floorId) {
                                            // 如果请求成功，强制刷新 TwoColumnMultiRowFloor 视图
                                            floor.isNeedInitShow = true
                                            floor.productList = response.list.toMutableList()
                                            adapter.notifyItemChanged(index)
                                            mViewBind.crlContent.finishLoadMoreWithNoMoreData()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The adapter gets a copy of the floor list; the product requests above may finish
                // later and patch rows in place.
                adapter.items = it.data?.toList() ?: listOf()
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.masonryLiveData.observe(this) {
            if (it.isSuccess) {
                if ((it.data?.pageSize ?: (it.data?.pageNum ?: 0) * 0) < (it.data?.total ?: 0)) {
//                    加载更多
                    mViewBind.crlContent.finishLoadMore()
                } else {
//                    没有更多
                    mViewBind.crlContent.finishLoadMoreWithNoMoreData()
                }
                // A floor whose id matches the returned floorId gets the new product list and a
                // single-row refresh; every floor of any other type triggers a full
                // notifyDataSetChanged.
                viewModel.floorsLiveData.value?.data?.forEachIndexed { index, floor ->
                    if (floor is MasonryFloor) {
                        if (floor.floor.id.toString() == it.data?.floorId) {
                            // 如果请求成功，强制刷新 MasonryFloor 视图
                            floor.isNeedInitShow = true
                            floor.productList = it.data?.list?.toMutableList() ?: mutableListOf()
                            adapter.notifyItemChanged(index)
                            // Load-more is enabled only after masonry data has arrived.
                            mViewBind.crlContent.setEnableLoadMore(true)
                        }
                    } else if (floor is TwoColumnMultiRowFloor) {
                        if (floor.floor.id.toString() == it.data?.floorId) {
                            // 如果请求成功，强制刷新 TwoColumnMultiRowFloor 视图
                            floor.isNeedInitShow = true
                            floor.productList = it.data?.list?.toMutableList() ?: mutableListOf()
                            adapter.notifyItemChanged(index)
                        }
                    } else {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun initSaleChannelId() {
        intent.data?.let {
            Log.d("ActivityActivity", "ShareRecordManager 扫码落地链接${it}")
            it.getQueryParameter("saleChannelId")?.let {
                SaleChannelManager.saleChannelId = it
                Log.d("ActivityActivity", "ShareRecordManager 扫码落地页面接收渠道id${it}")
            }
        }
    }

    /**
     * Default back handling runs first, then backDefaultPage adds the main-route jump when t is 1.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        super.onBackPressed()
        backDefaultPage()
    }

    /**
     * Direction "1" maps to TOP_BOTTOM; every other value maps to LEFT_RIGHT. Colours keep their
     * list order.
     */
    private fun getGradientDrawable(orientation: String, backgroundColor: List<String>): GradientDrawable {
        val gradientOrientation = when (orientation) {
            "1" -> GradientDrawable.Orientation.TOP_BOTTOM
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        val colors = backgroundColor.let { convertColorListToIntArray(it) }
        return GradientDrawable(gradientOrientation, colors)
    }

    private fun getGradientDrawable(backgroundColor: String): GradientDrawable {
        val drawable = GradientDrawable()
        // Color.parseColor throws IllegalArgumentException on an unknown format; for example,
        // "12345" becomes "#12345", which it rejects.
        val colors = Color.parseColor(if (backgroundColor.startsWith("#")) backgroundColor else "#$backgroundColor")
        drawable.setColor(colors)
        return drawable
    }

    /**
     * Applies the same rule as the solid-colour case to each entry: a missing "#" is prepended
     * before parsing.
     */
    private fun convertColorListToIntArray(colorList: List<String>): IntArray {
        val result = IntArray(colorList.size)
        for (i in colorList.indices) {
            var color = colorList[i]
            if(!color.startsWith("#")){
                color = "#$color"
            }
            result[i] = Color.parseColor(color);
        }
        return result
    }

    /**
     * When the user is not logged in, this jumps to item.scheme unless CacheUtil.isAgreePrivacy
     * returns true, in which case the privacy dialog is shown and no jump happens. The same check
     * applies before the other direct jumps below.
     */
    internal fun jumpLiveRoomActivity(item: Item) {
        if (!CacheUtil.isLogin()) {
            if (CacheUtil.isAgreePrivacy()) {
                showPrivacyDialog(this@ActivityActivity)
                return
            }
            schemeJump(this@ActivityActivity, item.scheme)
        } else {
            // When getNetworkType returns 4 and BaseApp.isFlowPlay is false, a confirmation dialog
            // is shown instead of jumping.
            if (PlayerUtils.getNetworkType(this) == 4) {
                if (BaseApp.isFlowPlay) {
                    if (CacheUtil.isAgreePrivacy()) {
                        showPrivacyDialog(this@ActivityActivity)
                        return
                    }
                    schemeJump(this@ActivityActivity, item.scheme)
                } else {
                    showCustomDialog(item.scheme)
                }
            } else {
                if (CacheUtil.isAgreePrivacy()) {
                    showPrivacyDialog(this@ActivityActivity)
                    return
                }
                schemeJump(this@ActivityActivity, item.scheme)
            }
        }
    }

    /**
     * With t equal to 1, this opens the main route with the current tab id; otherwise it only
     * finishes this page.
     */
    private fun backDefaultPage() {
        // 回默认首页
        if (t == 1) {
            CommonRouteUtil.commonService.navigatePageArgs("/Main/MainActivity", getTabFragmentId())
        } else {
            finish()
        }
    }

    /**
     * 加载网络判断弹框
     */
    @SuppressLint("CheckResult")
    private fun showCustomDialog(scheme: String?) {
        // Cancel just closes the dialog. OK sets BaseApp.isFlowPlay to true, so later jumps skip
        // this dialog, and jumps to the scheme, using "" when it is null.
        CustomDialog(this).apply {
            setTitle("温馨提示")
            setContent("是否使用流量观看？")
            setOkText("确定")
            setCancelText("取消")
            setCancelListener(object : CustomDialog.CancelListener {
                override fun cancel(customDialog: CustomDialog) {
                    customDialog.dismiss()
                }
            })
            setOkListener(object : CustomDialog.OkListener {
                override fun ok(customDialog: CustomDialog) {
                    BaseApp.isFlowPlay = true
                    schemeJump(this@ActivityActivity, scheme ?: "")
                    customDialog.dismiss()
                }
            })
        }.show()
    }
}
