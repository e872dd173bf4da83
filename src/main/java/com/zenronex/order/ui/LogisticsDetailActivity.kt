/*
 * Shows shipment tracking for an order or an after-sale case, with a product recommendation
 * waterfall below it. initView wires two parallel layouts: one has a WebView route map under a
 * draggable bottom sheet, the other has no map. It also starts the first order and recommendation
 * requests. Package results from OrderViewModel go through setLogisticsResult, which fills both
 * layouts from the first package and requests its tracks; the tracks result then picks the visible
 * layout by whether a route map URL came back. Scrolling either sheet near its end pages in more
 * products, coordinated by the isLoading flag, recommendCurrentPage and the shared waterfallList.
 */
package com.zenronex.order.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.baselibrary.api.interceptor.PermissionInterceptor
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.copyToClipboard
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.list.StaggeredGridItemDecoration
import com.zenronex.baselibrary.titlebar.statusbar.StatusBarUtils
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.productlist.model.WaterPageTypeEnum
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.order.R
import com.zenronex.order.adapter.ExpressAdapter
import com.zenronex.order.data.Loading
import com.zenronex.order.data.NoMoreData
import com.zenronex.order.databinding.ActivityLogisticsDetailBinding
import com.zenronex.order.model.KdNiaoLogisticsReq
import com.zenronex.order.model.OrderPackage
import com.zenronex.order.model.PickUpType
import com.zenronex.order.model.TrackTime
import com.zenronex.order.view.HorizontalItemDecoration
import com.zenronex.order.viewbinder.logistics.LoadingBinder
import com.zenronex.order.viewbinder.logistics.LogisticsStatusViewBinder
import com.zenronex.order.viewbinder.logistics.NoMoreDataBinder
import com.zenronex.order.viewmodel.OrderViewModel
import com.zenronex.share.showWxChatDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Views whose ids end in N belong to the layout without the route map; every fill step writes both
 * sets, so whichever sheet is visible is already current.
 */
class LogisticsDetailActivity : BaseActivity<ActivityLogisticsDetailBinding>() {

    private var mScrollY = 0

    /**
     * Read from the args0 extra, empty when absent, and sent as orderId in both the package
     * request and the tracks request.
     */
    var orderId: String = ""

    /**
     * Empty means a plain order: getOrderData asks for package codes, and the tracks request uses
     * a fixed fallback logistics type. Any other value selects the after-sale path.
     */
    var afterSaleType: String = ""

    /**
     * Only read when afterSaleType is set; it is compared with PickUpType.SELF_SHIPPING.value to
     * choose the waiting text.
     */
    var pickUpType: String = ""
    private val TAG = "GaoDeDetailActivity"
    /**
     * Attached to bottomSheet only. As a lateinit, it throws UninitializedPropertyAccessException
     * if an observer touches it before initView assigns it.
     */
    private lateinit var behavior: LogisticsBottomSheetBehavior<*>
    private var finalStatusBarHeight = 0
    /**
     * -1 marks that onSlide has not run yet, which forces alpha 0 for the first slide event.
     */
    private var lastSlideOffset = -1f
    /**
     * One flag for both expand buttons, so toggling either one switches both layouts.
     */
    private var isExpand = false
    private val viewModel: OrderViewModel by viewModels()
    /**
     * Track rows last passed to changeExpressLogistics; the expand buttons redraw from this list.
     */
    private var logisticsInfoList: List<TrackTime> = arrayListOf()
    /**
     * Packages accumulate here because setLogisticsResult appends each result; index 0 drives
     * everything that is shown.
     */
    private var expressInfoList: MutableList<OrderPackage> = mutableListOf()
    /**
     * Null or empty means no route map. Besides choosing the layout, it decides whether the sheet
     * state callback restyles the toolbar.
     */
    private var routeMapUrl: String? = null
    /**
     * Page number for the next request. Starts at 1, rises in loadMoreData, and drops back by one
     * when a later page fails.
     */
    private var recommendCurrentPage: Int = 1
    private var hasNextPage = true
    /**
     * Sent with later pages; the first request passes -1 until a result supplies a value.
     */
    private var randomIndex = -1
    /**
     * Kept so the expand toggle can reapply the address after changing maxLines.
     */
    private var addressString = ""
    /**
     * When true, a scroll handler may trigger a page. The handlers return early while it is false
     * and clear it when they fire; the recommendation observer sets it back to true.
     */
    private var isLoading = true
    /**
     * 50 dp converted to pixels, e.g. 150 px at density 3.0. A page is requested when the content
     * end is within this distance of the sheet's bottom.
     */
    private val loadThreshold: Int by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics
        ).toInt()
    }
    /**
     * Previous scrollY, shared by both sheet listeners. Loading only fires when the new scrollY is
     * larger, that is, on a downward scroll.
     */
    private var lastScrollY = 0

    /**
     * One adapter backs both horizontal package strips, so a single notify redraws rvExpress and
     * rvExpressN.
     */
    private val expressAdapter: ExpressAdapter by lazy {
        LogisticsDetailExpressAdapter(
            this ,
        )
    }

    private val logisticsStatusViewBinder: LogisticsStatusViewBinder by lazy {
        LogisticsStatusViewBinder()
    }

    private val logisticsDefaultViewBinder: LogisticsDetailDefaultViewBinder by lazy {
        LogisticsDetailDefaultViewBinder(this, )
    }

    /**
     * Holds TrackTime rows through logisticsDefaultViewBinder and is shared by rvExpressLogistics
     * and rvExpressLogisticsN.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }
    private var productList: MutableList<ProductItemData> = mutableListOf()
    /**
     * Shared by both recommend lists; its items are set to waterfallList, so positions in notify
     * calls are waterfallList indexes.
     */
    private val recommendAdapter by lazy {
        MultiTypeAdapter().apply {
            register(ProductItemData::class.java, HotSaleProductItemViewBinder())
            register(Loading::class.java, LoadingBinder())
            register(NoMoreData::class.java, NoMoreDataBinder())
        }
    }
    private val mapContent by lazy { mViewBind.mapContent }
    /**
     * Backing list for recommendAdapter: products plus trailing Loading or NoMoreData markers. It
     * is mutated in place so that notifyItem calls match positions.
     */
    private val waterfallList by lazy { mutableListOf<Any>() }
    override fun initView(savedInstanceState: Bundle?) {
        // Extras args0, args1 and args2 carry order id, after-sale type and pickup type; a missing
        // extra becomes an empty string.
        orderId = intent.getStringExtra("args0") ?: ""
        afterSaleType = intent.getStringExtra("args1") ?: ""
        pickUpType = intent.getStringExtra("args2") ?: ""
        val binding = mViewBind

        recommendAdapter.register(ProductItemData::class.java, HotSaleProductItemViewBinder())
        recommendAdapter.register(Loading::class.java, LoadingBinder())
        recommendAdapter.register(NoMoreData::class.java, NoMoreDataBinder())
        // Both recommend lists show the same adapter, so paging either sheet grows the waterfall
        // in both layouts.
        binding.rvLogisticsRecommend.adapter = recommendAdapter
        binding.rvLogisticsRecommendN.adapter = recommendAdapter
        //弹性布局
        StaggeredGridItemDecoration.Builder()
            .includeStartEdge()
            .spacingSize(ScreenUtils.dp2PxInt(this, 7f)).build().addTo(binding.rvLogisticsRecommend)
        StaggeredGridItemDecoration.Builder()
            .includeStartEdge()
            .spacingSize(ScreenUtils.dp2PxInt(this, 7f)).build().addTo(binding.rvLogisticsRecommendN)
        // Full screen height, used once the toolbar is measured to size the map layout's sheet.
        val heightPixels = resources.displayMetrics.heightPixels
        finalStatusBarHeight =
            StatusBarUtils.getStatusBarHeight(this)
        // This WebView hosts the route map URL built in createObserver; scripts and DOM storage
        // are switched on for that page.
        binding.mapContent.settings.run {
            this.javaScriptEnabled = true //允许使用js
            // 开启本地DOM存储
            this.domStorageEnabled = true
            allowFileAccess = true // 文件权限
            allowContentAccess = true
        }
        // 监听WebView尺寸变化
        binding.mapContent.addOnLayoutChangeListener { _, left, top, right, bottom, _, oldTop, _, oldBottom ->
            val newHeight = bottom - top
            val oldHeight = oldBottom - oldTop
            if (newHeight != oldHeight) {
                
                // 计算合适的缩放比例
                val contentHeight = binding.mapContent.contentHeight
                if (contentHeight > 0) {
                    val scale = (newHeight.toFloat() / contentHeight * 100).toInt()
                    binding.mapContent.setInitialScale(scale)
                }
            }
        }
        // Posted because the toolbar height is only known after layout. The sheet becomes screen
        // height minus toolbar plus status bar plus 20 dp, e.g. 2400 - 150 + 80 + 60 = 2390 px at
        // density 3.
        binding.layoutLogisticsToolbar.post {
            binding.bottomSheet.layoutParams.height =
                (heightPixels - binding.layoutLogisticsToolbar.height) + finalStatusBarHeight + ScreenUtils.dp2PxInt(
                    this, 20f
                )
            binding.bottomSheet.requestLayout()
        }
        adapter.register(TrackTime::class.java, logisticsDefaultViewBinder)
        binding.rvExpressLogistics.init(
            LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            ), adapter, false
        )
        binding.rvExpressLogisticsN.init(
            LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            ), adapter, false
        )
        // 监听底部滑动情况，加载更多数据
        binding.bottomSheet.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            mScrollY += scrollY
            // 检查是否到达底部并且不是正在加载中
            if (!isLoading) return@setOnScrollChangeListener
            // The content height is the scroll view's first child, or 0 without one. With content
            // 3000 px, sheet 2000 px, scrollY 900 and a 150 px threshold, 3000 - 2900 = 100 ≤ 150,
            // so a downward scroll here requests the next page.
            val contentHeight = binding.bottomSheet.getChildAt(0)?.height ?: 0
            if ((contentHeight - (binding.bottomSheet.height + scrollY)) <= loadThreshold
                && scrollY > lastScrollY
            ) {
                if (hasNextPage) {
                    // 到达底部，触发加载更多
                    Log.e(TAG, "====触发加载更多------正在加载更多")
                    // Cleared before the request, so further scroll events return at the top check
                    // until the recommendation observer sets it back.
                    isLoading = false
                    // A Loading placeholder is appended and announced as one insert at the new
                    // last position; the observer removes it when the page returns.
                    waterfallList.add(Loading())
                    recommendAdapter.apply {
                        items = waterfallList
                        notifyItemInserted(waterfallList.size - 1) // 插入动画
                    }
                    loadMoreData()
                } else {
                    Log.e(TAG, "====触发加载更多------没有更多数据")
                    // With no next page the flag is cleared as well, so later scroll events return
                    // early until another recommendation result arrives.
                    isLoading = false
                }
            }
            // Written by both listeners, since lastScrollY is shared with the bottomSheetN
            // handler.
            lastScrollY = scrollY
        }

        // Same paging steps as the bottomSheet listener, for the layout shown when there is no
        // route map.
        binding.bottomSheetN.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            mScrollY += scrollY
            // 检查是否到达底部并且不是正在加载中
            if (!isLoading) return@setOnScrollChangeListener
            val contentHeight =
                binding.bottomSheetN.getChildAt(0)?.height ?: ScreenUtils.getScreenHeight(this)
            if ((contentHeight - (binding.bottomSheetN.height + scrollY)) <= loadThreshold
                && scrollY > lastScrollY
            ) {
                if (hasNextPage) {
                    // 到达底部，触发加载更多
                    Log.e(TAG, "====触发加载更多------正在加载更多")
                    isLoading = false
                    waterfallList.add(Loading())
                    recommendAdapter.apply {
                        items = waterfallList
                        notifyItemInserted(waterfallList.size - 1) // 插入动画
                    }
                    loadMoreData()
                } else {
                    Log.e(TAG, "====触发加载更多------没有更多数据")
                    isLoading = false
                }
            }
            lastScrollY = scrollY
        }
        // Each RecyclerView needs its own LayoutManager instance, so the two strips get separate
        // ones while still sharing expressAdapter.
        val linearLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        val linearLayoutManager1 = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvExpress.init(linearLayoutManager, expressAdapter, false)
        binding.rvExpress.addItemDecoration(HorizontalItemDecoration(12))
        binding.rvExpressN.init(linearLayoutManager1, expressAdapter, false)
        binding.rvExpressN.addItemDecoration(HorizontalItemDecoration(12))

        // Flips the shared flag and redraws from logisticsInfoList, so the rows shown are whatever
        // setLogisticsResult last passed in.
        binding.clExpand.setOnClickListener {
            isExpand = !isExpand
            changeExpressLogistics(logisticsInfoList)
        }
        binding.clExpandN.setOnClickListener {
            isExpand = !isExpand
            changeExpressLogistics(logisticsInfoList)
        }
        // Copies the company name and tracking number text that showLogisticsInfo wrote into
        // tvExpressNumber.
        binding.tvExpressNumCopy.setOnClickListener {
            copyToClipboard(binding.tvExpressNumber.text.toString())
        }
        binding.tvExpressNumCopyN.setOnClickListener {
            copyToClipboard(binding.tvExpressNumber.text.toString())
        }
        binding.commonToolbar.setNavigationOnClickListener {
            finish()
        }
        // Only the map layout's sheet is driven by this behavior; bottomSheetN just scrolls.
        behavior = LogisticsBottomSheetBehavior.from(binding.bottomSheet)
        behavior.peekHeight = ScreenUtils.dp2PxInt(this, 260f)

        binding.rvExpressLogistics.post(Runnable {
            val rvExpressLogisticsHeight: Int = binding.rvExpressLogistics.height
            val hideItem = ScreenUtils.dp2PxInt(this, 60f)

            val location = intArrayOf(0, 0)
            binding.bottomSheet.getLocationOnScreen(location)
            val bottomSheetY = location[1].toInt()
        })
        binding.rvExpressLogisticsN.post(Runnable {
            val rvExpressLogisticsHeight: Int = binding.rvExpressLogistics.height
            val hideItem = ScreenUtils.dp2PxInt(this, 60f)

            val location = intArrayOf(0, 0)
            binding.bottomSheet.getLocationOnScreen(location)
            val bottomSheetY = location[1].toInt()
        })

        behavior.setBottomSheetCallback(object :
            LogisticsBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                // Screen Y of the sheet's top edge. In the collapsed and half-expanded states it
                // becomes the map's height, so the map fills the space above the sheet.
                val location = intArrayOf(0, 0)
                bottomSheet.getLocationOnScreen(location)
                val bottomSheetY = location[1].toInt()
                // States follow the labels in the branch comments. The toolbar only changes when
                // there is a route map: it is opaque with the title when expanded, and transparent
                // without the title in every other listed state.
                when (newState) {
                    // 展开状态
                    3 -> {
                        Log.e(TAG, "物流详情====处于完全展开的状态")
                        if (!routeMapUrl.isNullOrEmpty()) {
                            mViewBind.layoutLogisticsToolbar.setBackgroundColor(
                                resources.getColor(R.color.font_f2f2f2)
                            )
                            mViewBind.tvTitle.visibility = View.VISIBLE
                        }
                    }
                    // 折叠状态
                    4 -> {
                        Log.e(TAG, "物流详情====默认的折叠状态")
                        binding.mapContent.layoutParams.height = bottomSheetY
                        binding.mapContent.requestLayout()
                        if (!routeMapUrl.isNullOrEmpty()) {
                            mViewBind.layoutLogisticsToolbar.setBackgroundColor(
                                resources.getColor(R.color.transparent)
                            )
                            mViewBind.tvTitle.visibility = View.GONE
                        }
                    }
                    // 半展开状态
                    6 -> {
                        Log.e(TAG, "物流详情====中间位置")
                        binding.mapContent.layoutParams.height = bottomSheetY
                        binding.mapContent.requestLayout()
                        if (!routeMapUrl.isNullOrEmpty()) {
                            mViewBind.layoutLogisticsToolbar.setBackgroundColor(
                                resources.getColor(R.color.transparent)
                            )
                            mViewBind.tvTitle.visibility = View.GONE
                        }
                    }
                    // 隐藏状态
                    5 -> {
                        Log.e(TAG, "物流详情====下滑动完全隐藏")
                        if (!routeMapUrl.isNullOrEmpty()) {
                            mViewBind.layoutLogisticsToolbar.setBackgroundColor(
                                resources.getColor(R.color.transparent)
                            )
                            mViewBind.tvTitle.visibility = View.GONE
                        }
                    }
                    // 正在拖动
                    1 -> {
                        Log.e(TAG, "物流详情====过渡状态此时用户正在向上或者向下拖动bottom sheet")
                        if (!routeMapUrl.isNullOrEmpty()) {
                            mViewBind.layoutLogisticsToolbar.setBackgroundColor(
                                resources.getColor(R.color.transparent)
                            )
                            mViewBind.tvTitle.visibility = View.GONE
                        }
                    }
                    // 松手后的过渡状态
                    2 -> {
                        Log.e(TAG, "物流详情====视图从脱离手指自由滑动到最终停下的这一小段时间")
                        if (!routeMapUrl.isNullOrEmpty()) {
                            mViewBind.layoutLogisticsToolbar.setBackgroundColor(
                                resources.getColor(R.color.transparent)
                            )
                            mViewBind.tvTitle.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // 根据slideOffset调整透明度
                // slideOffset范围：0（折叠）到1（展开）
                val alpha = if (lastSlideOffset != -1f) {
                    if (slideOffset > lastSlideOffset) {
                        if (slideOffset <= 0.7) {
                            0f
                        } else {
                            (slideOffset - 0.5f) * 2
                        }
                    } else {
                        if (slideOffset < lastSlideOffset) {
                            if (slideOffset in 0.75..1.0) {
                                (slideOffset - 0.75f) * 2
                            } else {
                                0f
                            }
                        } else {
                            0f
                        }
                    }
                } else 0f
                // An offset of exactly 1 always gives full opacity, whatever the direction.
                val alphaFinal = if (slideOffset == 1f) 1f else alpha
                binding.layoutLogisticsToolbar.alpha = alphaFinal

                lastSlideOffset = slideOffset
            }
        })

        // Starts expanded over a blank page; the tracks observer collapses it later if a route map
        // arrives.
        behavior.state = 3 // 展开
        binding.mapContent.loadUrl("about:blank")
        //微信客服
        binding.wxServiceAlpLayout.setOnClickListener {
            showWxChatDialog(this)
        }
        // Order data and the first recommendation page are requested together; page 1 is sent with
        // randomIndex -1.
        getOrderData()
        viewModel.loadMoreRecommend(
            WaterPageTypeEnum.LOGISTICS_TRACK_RECOMMEND.name, recommendCurrentPage, -1
        )
    }

    /**展开状态切换*/
    @SuppressLint("NotifyDataSetChanged")
    fun changeExpressLogistics(logisticTracksResult: List<TrackTime>) {
        // Stores the list for the expand buttons. Expanded shows every row and the full address.
        // Collapsed keeps the first two rows (5 tracks leave indexes 0 and 1), limits the address
        // to one line, and scrolls bottomSheet back to the top.
        this.logisticsInfoList = logisticTracksResult
        if (isExpand) {
            adapter.items = logisticTracksResult
            adapter.notifyDataSetChanged()
            mViewBind.tvLogisticsExpandStatus.text = "收起"
            mViewBind.ivExpand.background =
                resources.getDrawable(com.zenronex.order.R.mipmap.logistics_packup_icon)
            mViewBind.tvOrderAddress.maxLines = Int.MAX_VALUE
            mViewBind.tvOrderAddress.text = addressString

            mViewBind.tvLogisticsExpandStatusN.text = "收起"
            mViewBind.ivExpandN.background =
                resources.getDrawable(com.zenronex.order.R.mipmap.logistics_packup_icon)
            mViewBind.tvOrderAddressN.maxLines = Int.MAX_VALUE
            mViewBind.tvOrderAddressN.text = addressString
        } else {
            mViewBind.tvOrderAddress.maxLines = 1
            mViewBind.tvOrderAddress.text = addressString
            var tempList = mutableListOf<TrackTime>()
            logisticTracksResult.forEachIndexed { index, logisticTracksResult ->
                if (index < 2) {
                    tempList.add(logisticTracksResult)
                }
            }
            adapter.items = tempList
            adapter.notifyDataSetChanged()

            // 先向上平滑滚动到 0
            mViewBind.bottomSheet.postDelayed({
                // Posted 100 ms after the list shrinks; only bottomSheet is scrolled, not
                // bottomSheetN.
                mViewBind.bottomSheet.smoothScrollTo(0, 0)
            }, 100) // 延迟 100ms
            mViewBind.tvLogisticsExpandStatus.text = "查看更多物流信息"
            mViewBind.ivExpand.background =
                resources.getDrawable(com.zenronex.order.R.mipmap.logistics_expand_icon)

            mViewBind.tvOrderAddressN.maxLines = 1
            mViewBind.tvOrderAddressN.text = addressString
            mViewBind.tvLogisticsExpandStatusN.text = "查看更多物流信息"
            mViewBind.ivExpandN.background =
                resources.getDrawable(com.zenronex.order.R.mipmap.logistics_expand_icon)
        }
    }

    private fun getOrderData() {
        // An empty afterSaleType fetches package codes for the order, otherwise after-sale tracks
        // are fetched; both results end in setLogisticsResult.
        if (afterSaleType.isEmpty()) {
            viewModel.getOrderPackageCode(orderId)
        } else {
            viewModel.getAfterSaleLogisticsTracks(
                orderId, afterSaleType
            )
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Only successful results with data reach setLogisticsResult; failures leave the layouts
        // untouched.
        viewModel.orderPackageResult.observe(this) {
            if (it.isSuccess) {
                it.data?.let {
                    setLogisticsResult(it)
                }
            }
        }
        // This carries the tracks requested in setLogisticsResult; its route map URL decides which
        // layout is shown.
        viewModel.orderLogisticsResult.observe(this) {
            if (it.isSuccess) {
                routeMapUrl = it.data?.routeMapUrl
                if (!routeMapUrl.isNullOrEmpty()) {
                    mViewBind.layoutLogisticsToolbar.setBackgroundColor(resources.getColor(R.color.transparent))
                    mViewBind.tvTitle.visibility = View.GONE

                    mViewBind.bottomSheet.visibility = View.VISIBLE
                    mViewBind.bottomSheetN.visibility = View.GONE
                    //&height=${设置高度}&width=${设置宽度}&noresize=true&change=1639483469565&nocopy=true&title=${页面名称}&color=${路线颜色},${终点图标}
                    val mapUrl =
                        "${routeMapUrl}&height=100vh&width=100%25&noresize=true&change=1639483469565&nocopy=true&title=%E9%A1%B5%E9%9D%A2%E5%90%8D%E7%A7%B01&color=,#F21A34"
                    LogUtils.debugInfo("lf--- mapUrl:${mapUrl}")
                    // Collapsing fires onStateChanged, whose collapsed branch sizes the map to the
                    // sheet's top edge.
                    behavior.state = 4 // 折叠

                    mapContent.loadUrl(mapUrl)
                } else {
                    mViewBind.layoutLogisticsToolbar.setBackgroundColor(resources.getColor(R.color.font_f2f2f2))
                    mViewBind.tvTitle.visibility = View.VISIBLE

                    // With no map, the plain layout is shown over a blank page and the sheet stays
                    // expanded.
                    mViewBind.bottomSheet.visibility = View.GONE
                    mViewBind.bottomSheetN.visibility = View.VISIBLE
                    behavior.state = 3 // 展开
                    mapContent.loadUrl("about:blank")
                }
            } else {
                // A failed tracks request is handled the same way as having no route map.
                mViewBind.bottomSheet.visibility = View.GONE
                mViewBind.bottomSheetN.visibility = View.VISIBLE
                behavior.state = 3 // 展开
                mapContent.loadUrl("about:blank")
            }
        }
        viewModel.recommendOrderData.observe(this) {
            // Removes the Loading marker before adding data. With 10 products and a Loading marker
            // (size 11), removal leaves size 10, and position 10 is announced as removed.
            if (!isLoading && !waterfallList.isNullOrEmpty() && waterfallList.last() is Loading) {
                waterfallList.removeAt(waterfallList.lastIndex)
                recommendAdapter.notifyItemRemoved(waterfallList.size) // 触发移除动画
            }
            if (it.isSuccess) {
                // A successful result without data throws here.
                it.data!!.let {
                    randomIndex = it.randomIndex
                    hasNextPage = it.goodsPageInfo.hasNextPage
                    // Page 1 replaces the whole list; later pages are appended.
                    if (recommendCurrentPage == 1) {
                        waterfallList.clear()
                        waterfallList.addAll(it.goodsPageInfo.list)
                        recommendAdapter.items = waterfallList
                        recommendAdapter.notifyDataSetChanged()
                    } else {
                        // Appends from the old size: 20 items plus 10 new ones announce positions
                        // 20 to 29. An empty page inserts nothing.
                        val startPosition = waterfallList.size
                        if (!it.goodsPageInfo.list.isNullOrEmpty()) {
                            waterfallList.addAll(it.goodsPageInfo.list)
                            recommendAdapter.notifyItemRangeInserted(
                                startPosition, it.goodsPageInfo.list.size
                            )
                        }
                    }
                    // After the last page of a multi-page load, a NoMoreData marker is added 100
                    // ms later, unless one is already last. A single-page result gets no marker.
                    if (!hasNextPage && recommendCurrentPage > 1) {
                        Handler().postDelayed({
                            if (!waterfallList.isNullOrEmpty() && waterfallList.last() !is NoMoreData) {
                                waterfallList.add(NoMoreData())
                                recommendAdapter.notifyItemInserted(waterfallList.size - 1)
                            }
                        }, 100)  // 延迟100毫秒再添加没有更多数据项
                    }
                }
            } else if (recommendCurrentPage > 1) {
                // A failed later page rolls the counter back, so the next trigger retries the same
                // page number; a failed page 1 keeps 1.
                recommendCurrentPage--
            }
            // Re-enables the scroll trigger after every result, success or failure.
            isLoading = true
        }
        viewModel.afterSaleLogisticsTracks.observe(this) {
            // This result is used whenever data is present, without checking isSuccess.
            it.data?.let {
                setLogisticsResult(it)
            }
        }
    }

    private fun setLogisticsResult(resultList: List<OrderPackage>?) {
        // An empty or null list hides both sheet contents and expands the sheet. Otherwise the
        // first package drives the strip, the status text, the address and the track request.
        if (!resultList.isNullOrEmpty()) {
            mViewBind.layoutBottomSheet.setVisibility(View.VISIBLE)
            mViewBind.layoutBottomSheetN.setVisibility(View.VISIBLE)
            // Appends to packages already held, so index 0 stays the first package ever received.
            expressInfoList.addAll(resultList)
            LogUtils.debugInfo("lf---:${expressInfoList.size}")
            if (expressInfoList.size > 0) {
                // Marks the first package as selected for expressAdapter before the strip is
                // redrawn.
                expressInfoList.get(0).isSelect = true
            }
            expressAdapter.data = expressInfoList
            expressAdapter.notifyDataSetChanged()
            // The package strip is only shown when there is more than one package.
            if (expressInfoList.size == 1) {
                mViewBind.rvExpress.visibility = View.GONE
                mViewBind.rvExpressN.visibility = View.GONE

            } else {
                mViewBind.rvExpress.visibility = View.VISIBLE
                mViewBind.rvExpressN.visibility = View.VISIBLE
            }

            if (expressInfoList.size > 0) {
                val orderPackage = expressInfoList.get(0)
                // After-sale requests pass their own type; plain orders use the fixed fallback
                // code.
                val afterSaleId = if (afterSaleType.isEmpty()) "01" else afterSaleType
                orderPackage.companyId
                // Requests tracks for the first package; the result arrives in the
                // orderLogisticsResult observer.
                val kdNiaoLogisticsReq = KdNiaoLogisticsReq(
                    orderPackage.companyId,
                    orderPackage.expressCode,
                    orderPackage.companyName,

                    logisticsType = afterSaleId,
                    orderId = orderId,
                )
                viewModel.getLogisticsList(kdNiaoLogisticsReq)
            }
            // The waiting text is set before showLogisticsInfo, which may replace it with rejected
            // or signed text from the package status.
            if (afterSaleType.isEmpty()) {
                mViewBind.logisiTruck.text = "商家已发货，请等待收货"
                mViewBind.logisiTruckN.text = "商家已发货，请等待收货"
            } else {
                if (!pickUpType.isEmpty()) {
                    if (pickUpType == PickUpType.SELF_SHIPPING.value) {
                        mViewBind.logisiTruck.text = "用户自行寄件中"
                        mViewBind.logisiTruckN.text = "用户自行寄件中"
                    } else {
                        mViewBind.logisiTruck.text = "快递已分配，请等待上门取件"
                        mViewBind.logisiTruckN.text = "快递已分配，请等待上门取件"
                    }
                } else {
                    mViewBind.logisiTruck.text = "快递已分配，请等待上门取件"
                    mViewBind.logisiTruckN.text = "快递已分配，请等待上门取件"
                }
            }
            if (expressInfoList.size > 0) {
                showLogisticsInfo(expressInfoList.get(0))
            }
            if (expressInfoList.size > 0) {
                // Only trackInfo of the first track result of the first package is shown.
                val logisticTracksResult = expressInfoList.get(0).logisticTracksResult

                if (logisticTracksResult != null && logisticTracksResult.size > 0) {
                    val trackInfo = logisticTracksResult[0].trackInfo
                    if (!trackInfo.isNullOrEmpty()) {
                        if (trackInfo.size > 0) {
                            var orderStatus = ""
                            try {
                                // The package's deliverStatus is copied into every track row; a
                                // null status becomes an empty string.
                                val status = expressInfoList.get(0).deliverStatus
                                orderStatus = status ?: ""
                            } catch (ex: Exception) {

                            }
                            for (logisticsInfo in trackInfo) {
                                logisticsInfo.deliverStatus = orderStatus
                            }
                            mViewBind.logisiTruck.setVisibility(View.GONE)
                            mViewBind.clExpand.setVisibility(View.VISIBLE)

                            mViewBind.logisiTruckN.setVisibility(View.GONE)
                            mViewBind.clExpandN.setVisibility(View.VISIBLE)
                            // Renders with the current isExpand value, so an expanded view stays
                            // expanded when new tracks arrive.
                            changeExpressLogistics(trackInfo)
                        } else {
                            mViewBind.clExpand.setVisibility(View.GONE)
                            mViewBind.logisiTruck.setVisibility(View.VISIBLE)

                            mViewBind.clExpandN.setVisibility(View.GONE)
                            mViewBind.logisiTruckN.setVisibility(View.VISIBLE)
                        }
                    } else {
                        mViewBind.clExpand.setVisibility(View.GONE)
                        mViewBind.logisiTruck.setVisibility(View.VISIBLE)

                        mViewBind.clExpandN.setVisibility(View.GONE)
                        mViewBind.logisiTruckN.setVisibility(View.VISIBLE)
                    }
                } else {
                    mViewBind.clExpand.setVisibility(View.GONE)
                    mViewBind.logisiTruck.setVisibility(View.VISIBLE)

                    mViewBind.clExpandN.setVisibility(View.GONE)
                    mViewBind.logisiTruckN.setVisibility(View.VISIBLE)
                    // With no track results at all, the sheet is expanded over a blank page and
                    // only the waiting text shows.
                    behavior.state = 3 // 展开

                    mapContent.loadUrl("about:blank")
                }
            }
        } else {
            mViewBind.layoutBottomSheet.setVisibility(View.GONE)
            mViewBind.layoutBottomSheetN.setVisibility(View.GONE)
            behavior.state = 3 // 展开
        }

    }

    fun showLogisticsInfo(orderPackage: OrderPackage) {
        // A null tracking number hides the express row and shows the waiting text in both layouts.
        if (orderPackage.expressCode == null) {
            mViewBind.logisiTruck.setVisibility(View.VISIBLE)
            mViewBind.expressLayout.setVisibility(View.GONE)

            mViewBind.logisiTruckN.setVisibility(View.VISIBLE)
            mViewBind.expressLayoutN.setVisibility(View.GONE)
        } else {
            mViewBind.expressLayout.setVisibility(View.VISIBLE)
            mViewBind.tvExpressNumber.text = "${orderPackage.companyName ?: ""}  ${orderPackage.expressCode}"

            mViewBind.expressLayoutN.setVisibility(View.VISIBLE)
            mViewBind.tvExpressNumberN.text = "${orderPackage.companyName ?: ""}  ${orderPackage.expressCode}"
        }

        if (!orderPackage.companyUrl.isNullOrEmpty()) {
            ZenronexImageLoad(mViewBind.ivExpressLogo.context).loadImage(
                orderPackage.companyUrl, mViewBind.ivExpressLogo
            )
            mViewBind.ivExpressLogo.setVisibility(View.VISIBLE)

            ZenronexImageLoad(mViewBind.ivExpressLogoN.context).loadImage(
                orderPackage.companyUrl, mViewBind.ivExpressLogoN
            )
            mViewBind.ivExpressLogoN.setVisibility(View.VISIBLE)
        } else {
            // INVISIBLE keeps the logo's space in the layout so the text beside it does not shift.
            mViewBind.ivExpressLogo.visibility = View.INVISIBLE
            mViewBind.ivExpressLogoN.visibility = View.INVISIBLE
        }
        val addressInfo = orderPackage.addressInfo
        // Address title and address are joined without a separator; missing parts become empty
        // strings.
        addressString = "${addressInfo?.receiveAddressTitle ?: ""}${addressInfo?.receiveAddress ?: ""}"
        mViewBind.tvOrderAddress.maxLines = 1
        mViewBind.tvOrderAddress.text = addressString
        mViewBind.tvOrderAddressN.maxLines = 1
        mViewBind.tvOrderAddressN.text = addressString
        var nameAndPhone = ""
        val name = addressInfo?.receiveName ?: ""
        val phone = addressInfo?.receivePhone ?: ""
        val tel = addressInfo?.receiveTel ?: ""
        // Mobile number first, then landline, otherwise none. For example, name A, blank phone and
        // tel 123 give "A  123"; with both numbers blank, only the name is shown.
        val phoneResult = if (phone.isNullOrBlank()) {
            if (!tel.isNullOrBlank()) {
                tel
            } else ""
        } else phone
        nameAndPhone = if (phoneResult.isNotEmpty()) "$name  $phoneResult" else name
        mViewBind.tvOrderNamePhone.text = nameAndPhone
        mViewBind.tvOrderNamePhoneN.text = nameAndPhone
        // The status becomes the toolbar title. Only the rejected and signed or completed statuses
        // replace the waiting text; every other status leaves it as it is.
        val orderStatus = orderPackage.deliverStatus ?: ""
        mViewBind.tvTitle.text = orderStatus
        when (orderStatus) {
            "已拒收" -> {
                mViewBind.logisiTruck.text = "您的快件已拒收"
                mViewBind.logisiTruckN.text = "您的快件已拒收"
            }
            "已完成", "已签收" -> {
                mViewBind.logisiTruck.text = "您的快件已签收"
                mViewBind.logisiTruckN.text = "您的快件已签收"
            }
            "" -> {}
            else -> {}
        }
    }

    /**
     * 拨打电话弹框
     */
    fun callPhoneDialog(phoneNumber: String) {
        // On confirm, asks for CALL_PHONE with a rationale interceptor. The call starts only if
        // every requested permission is granted; otherwise the request just returns.
        val customDialog = CustomDialog(this)
        customDialog.setTitle("温馨提示")
        customDialog.setContent("是否拨打电话号码：$phoneNumber")
        customDialog.setOkText("确认")
        customDialog.setCancelText("取消")
        customDialog.setCancelListener(LogisticsDetailCallPhoneCancelListener())
        customDialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                XXPermissions.with(this@LogisticsDetailActivity)
                    .permission(Permission.CALL_PHONE)
                    // 设置权限说明
                    .interceptor(
                        PermissionInterceptor(
                            "获取拨打电话权限，用于拨打电话"
                        )
                    )
                    .request { permissions, all ->
                        if (!all) {
                            return@request
                        }
                        // ACTION_CALL dials at once, with no dialer screen; that is why the
                        // permission check comes first.
                        val intent = Intent(Intent.ACTION_CALL)
                        val data: Uri = Uri.parse("tel:$phoneNumber")
                        intent.setData(data)
                        startActivity(intent)
                    }
            }
        })
        customDialog.show()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Tears the WebView down: it stops loading, drops history and cache, blanks the page,
        // pauses, detaches children, and finally destroys it.
        mapContent.stopLoading()
        mapContent.clearHistory()
        mapContent.clearCache(true)
        mapContent.loadUrl("about:blank")
        mapContent.onPause()
        mapContent.removeAllViews()
        mapContent.destroy()

    }

    // 延迟加载下一页推荐数据
    private fun loadMoreData() {
        // Runs in lifecycleScope, so a pending load is cancelled when the activity is destroyed.
        // The page number only rises after the 1.5 s delay, and the request reuses the last
        // randomIndex.
        lifecycleScope.launch {
            delay(1500)
            recommendCurrentPage++

            viewModel.loadMoreRecommend(
                WaterPageTypeEnum.LOGISTICS_TRACK_RECOMMEND.name,
                recommendCurrentPage,
                randomIndex
            )
        }
    }

    private fun recommendScrollListener() {
    }
}
