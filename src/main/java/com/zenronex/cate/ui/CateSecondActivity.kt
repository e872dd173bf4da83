/*
 * Shows a second-level category screen with three parts: a horizontal strip of sibling categories,
 * an expandable three-column grid of the same categories, and a two-column staggered product list
 * that can play videos. The category list comes either from a JSON extra in the launching intent
 * or from a cateDetail request. Products come from paged cateProductList requests built from
 * cateId, currentPage, currentSortType and currentSortOrder. The cateProductList observer is the
 * one place that uses product results: page 1 replaces the items, later pages append, and
 * currentPage only moves forward there. Sort clicks, category changes and the retry callback all
 * reset currentPage to 1 before requesting again, and they release the video player first.
 */
package com.zenronex.cate.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.initStaggeredGridFloatBtn
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.showCateSecondEmpty
import com.zenronex.baselibrary.ext.util.showCateSecondError
import com.zenronex.baselibrary.list.ProductSortView
import com.zenronex.baselibrary.list.StaggeredGridItemDecoration
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.cate.R
import com.zenronex.cate.adapter.CateSecondItemAdapter
import com.zenronex.cate.adapter.CateSecondLevelAdapter
import com.zenronex.cate.data.CateSecondData
import com.zenronex.cate.databinding.CnrCateSecondActivityBinding
import com.zenronex.cate.viewmodel.CateViewModel
import com.zenronex.list.productlist.listener.GridVideoListAutoScrollListener
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.list.productlist.viewbinder.ProductItemViewBinder
import com.zenronex.share.manager.ActivityStackRecorder
import com.drakeet.multitype.MultiTypeAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.math.abs

class CateSecondActivity : BaseActivity<CnrCateSecondActivityBinding>() {

    /**
     * 是否展开二级分类
     */
    private var isExpand = false

    /**
     * 分类ID
     */
    lateinit var cateId: String

    /**
     * 二级分类适配器
     */
    private val cateSecondItemAdapter: CateSecondItemAdapter by lazy {
        // Starts empty and is filled through setList once the category list arrives, either from
        // the intent JSON or from the cateDetail observer.
        CateSecondItemAdapter(arrayListOf())
    }

    /**
     * 二级分类展开的适配器
     */
    private val cateSecondAdapter: CateSecondLevelAdapter by lazy {
        // Gets the same cateSecondDataList as the strip adapter, so a position clicked in either
        // adapter indexes the same list in changeCate.
        CateSecondLevelAdapter(arrayListOf())
    }

    // 数据适配器
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * 二级分类请求ViewModel
     */
    private val requestCateViewModel: CateViewModel by viewModels()

    // 定义 lifecycleOwner
    private val lifecycleOwner: LifecycleOwner = this

    // 分类详情的集合
    private var cateSecondDataList = arrayListOf<CateSecondData>()

    /**
     * JSON array of CateSecondData read from the "object_key" extra. An empty value means the
     * category list has to be fetched with cateDetail.
     */
    private lateinit var cateObj: String

    /**
     * List index from the "args1" extra, defaulting to "0". It is parsed with toInt and used only
     * on the JSON path to scroll the strip.
     */
    private lateinit var selectPosition: String


    /**
     * Assigned from the binding in initView before initListener runs, because initListener
     * registers the load-more listener on it.
     */
    private lateinit var refreshLayout: RefreshLayout

    // 当前排序类型
    private var currentSortType = "default"

    // 当前排序方向
    private var currentSortOrder = "desc"

    // 页码
    private var currentPage = 1

    // 骨架图
    private lateinit var skeletonScreen: ViewSkeletonScreen


    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(ActivityStackRecorder())
        // The anonymous TypeToken subclass keeps the generic List<CateSecondData> type at runtime,
        // so Gson can build typed elements rather than maps.
        val getType = object : TypeToken<List<CateSecondData>>() {}.type
        cateObj = intent.getStringExtra("object_key") ?: ""
        cateId = intent.getStringExtra("args0") ?: ""
        selectPosition = intent.getStringExtra("args1") ?: "0"
        val title = "分类"
        mViewBind.cateCommonTitle.setTitle(title)
        mViewBind.cateCommonTitle?.setBackgroundResource(R.mipmap.cate_two)
        // The retry callback resets to page 1 and repeats the request with the current sort
        // settings. loadsir is assigned only when the call returns non-null.
        mViewBind.refreshLayoutCateSecond?.loadServiceInit {
            currentPage = 1
            requestCateViewModel.cateProductList(
                cateId,
                currentPage,
                currentSortType,
                currentSortOrder
            )
        }?.let {
            loadsir = it
        }

        mViewBind.rvCateSecond.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            cateSecondItemAdapter, false
        )

        mViewBind.rvCateSecondExpand.init(
            GridLayoutManager(this, 3),
            cateSecondAdapter, false)

        if (cateObj.isNotEmpty()) {
            val gson = Gson()
            cateSecondDataList = gson.fromJson(cateObj, getType)
            // The adapter is given the category id parsed as an Int, not a list index. cateId must
            // be a decimal integer string here, or toInt throws NumberFormatException.
            cateSecondItemAdapter.selectPosition = cateId.toInt()
            cateSecondItemAdapter.setList(cateSecondDataList)
            // On this path the strip scrolls to the index passed in the intent. The cateDetail
            // observer instead searches the list for the matching id.
            mViewBind.rvCateSecond.scrollToPosition(selectPosition.toInt())
            cateSecondAdapter.setList(cateSecondDataList)
            cateSecondAdapter.notifyDataSetChanged()
        } else {
            // Without JSON, the strip and the grid stay empty until the cateDetail observer
            // receives a successful response.
            requestCateViewModel.cateDetail(cateId)
        }

        refreshLayout = mViewBind.refreshLayoutCateSecond
        initListener()
        // items is created here as an empty list. The product observer clears and refills it, and
        // on page 1 it becomes adapter.items.
        items = mutableListOf()
        // The skeleton covers cateSecondLayout until the product observer hides it. That happens
        // on the first page of data, on an empty first page, or on a first-page failure.
        skeletonScreen = Skeleton.bind(mViewBind.cateSecondLayout)
            .load(R.layout.item_skeleton_cate_second) //加载骨架屏UI
            .shimmer(false)
            .color(R.color.font_ffffff)
            .show()  //开启骨架屏
    }


    /**
     * 推荐列表滑动处理
     */
    private var videoListScrollListener: GridVideoListAutoScrollListener<ProductItemData>? = null

    /**
     * Guards load-more. It is set true when a preload fires and set false again when a later page
     * arrives or fails. The refresh layout's load-more listener checks it before calling loadMore.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener gets adapter.items as it is now (still empty) and the current value of
        // isLoading. Later changes reach it only through updateDataList and updateLoadMore.
        videoListScrollListener = GridVideoListAutoScrollListener(this, adapter.items, isLoading)


        /**
         *  自定义点击视频容器时的行为
         */
        val hotSaleViewBinder = HotSaleProductItemViewBinder()

        // 设置播放容器点击监听
        hotSaleViewBinder.setOnPlayerContainerClickListener { position: Int -> videoListScrollListener?.clickStartPlay(position, mViewBind.rvCateProduct) }

        //设置直播点击监听
        hotSaleViewBinder.setOnLiveContainerClickListener { liveId: String, productId: String ->
            //点击直播容器时先打开登录页
            CommonRouteUtil.commonService
                ?.navigatePageForResult("/Login/LoginActivity", this, 0, liveId, productId)
        }

        //批量注册item及需要展示的视图
        adapter.register(ProductItemData::class)
            .to(
                hotSaleViewBinder,
                hotSaleViewBinder
            ).withKotlinClassLinker { _, goodsDate ->
                // 类型为 3 的商品使用普通商品视图
                if (goodsDate.type == 3) {
                    ProductItemViewBinder::class
                } else {
                    HotSaleProductItemViewBinder::class
                }
            }

        // The loading observer is registered before the first request goes out.
        addLoadingObserve(requestCateViewModel)
        currentPage = 1
        // This is the first product request, for page 1 with default sorting. Its result arrives
        // in the cateProductList observer set up in createObserver.
        requestCateViewModel.cateProductList(cateId, currentPage, currentSortType, currentSortOrder)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches the login launch. On RESULT_OK the PARAM and liveType extras are
        // passed on to the live room route, and both are null if no data intent came back.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // 登录页面关闭后，打开直播页面
            CommonRouteUtil.commonService?.navigatePageArgs(
                this,
                "/live/liveRoom",
                data?.getStringExtra("PARAM"),
                data?.getStringExtra("liveType")
            )
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A null or failed response is ignored, and so is a response with no cateDetailList, so
        // the strip keeps whatever it already shows.
        requestCateViewModel.cateDetail.observe(lifecycleOwner) {
            if (it != null && it.isSuccess) {
                val data = it.data
                data?.cateDetailList?.let { cateDetailList ->
                    cateSecondDataList = cateDetailList
                    // 更新分类数据
                    cateSecondItemAdapter.selectPosition = cateId.toInt()
                    cateSecondItemAdapter.setList(cateSecondDataList)

                    // Stays -1 when no id matches. If ids repeat, the last match wins. For
                    // example, ids "10", "12", "15" with cateId "12" give index 1.
                    var selectedIndex = -1
                    // 遍历 cateSecondDataList 查找与 cateId 匹配的项的位置
                    for (index in cateSecondDataList.indices) {
                        if (cateSecondDataList[index].id == cateId) {
                            selectedIndex = index
                        }
                    }

                    // 滚动到匹配项的位置
                    mViewBind.rvCateSecond.scrollToPosition(selectedIndex)
                    cateSecondItemAdapter.notifyDataSetChanged()

                    //处理二级分类展开列表内容
                    cateSecondAdapter.setList(cateSecondDataList)
                    cateSecondAdapter.notifyDataSetChanged()


                }
            }
        }
        requestCateViewModel.cateProductList.observe(lifecycleOwner) {
            // Any null or failed response becomes null here and goes to the run block further
            // down. Only real data reaches the let block.
            val data = if (it != null && it.isSuccess) it.data else null
            data?.let { productListInfo ->
                if (productListInfo.productList.isEmpty() && productListInfo.pageNum == 1) {
                    // An empty first page shows the empty view but still advances currentPage below.
                    skeletonScreen.hide()
                    loadsir?.showCateSecondEmpty()
                } else {
                    loadsir?.showSuccess()
                    //成功获取数据
                    if (productListInfo.pageNum == 1) {
                        //第1页（下拉刷新数据）
                        refreshLayout.resetNoMoreData()
                        // A new first page comes from a refresh, a sort change or a category
                        // change. Resetting no-more-data lets load-more work again after a
                        // previous list ran out.
                        refreshLayout.closeHeaderOrFooter()
                        items.clear()
                        // 隐藏骨架屏
                        skeletonScreen.hide()
                        val data1 = productListInfo.productList

                        items.addAll(data1)
                        // The adapter is given the same list instance that later pages append to.
                        // That is why the append path only needs notifyItemRangeInserted.
                        adapter.items = items
                        videoListScrollListener?.updateDataList(items)
                        adapter.notifyDataSetChanged()

                        // Posting delays the first autoplay until after the layout pass, so the
                        // view at position 0 exists when firstPlayItem looks for it.
                        mViewBind.rvCateProduct.post {
                            videoListScrollListener?.firstPlayItem(mViewBind.rvCateProduct, 0)
                        }
                        //是否有下一页
                        if (productListInfo.hasNextPage) {
                            //有下一页
                            videoListScrollListener?.setOnPreLoadListener {
                                // This listener is registered only after a first page that has a
                                // next page. By the time it fires, currentPage has already been
                                // raised. For example, after page 1 returns, currentPage is 2 and
                                // loadMore asks for page 2.
                                Log.d("xyz加载更多数据", "预加载")
                                isLoading = true
                                videoListScrollListener?.updateLoadMore(isLoading)
                                loadMore()
                            }

                        } else {
                            // Passes true, the same value used while a load is running, when the
                            // first page is also the last one.
                            videoListScrollListener?.updateLoadMore(true)
                        }
                    } else {
                        // 结束上拉加载动画
                        if (productListInfo.hasNextPage) {
                            //有下一页
                            refreshLayout.finishLoadMore()
                        }

                        //第N页（上拉加载更多数据）
                        val position = items.size
                        // The start position is the old size. With 20 items already shown and 20
                        // new products, the insert is notified as range (20, 20).
                        items.addAll(productListInfo.productList)
                        adapter.notifyItemRangeInserted(position, productListInfo.productList.size)

                        videoListScrollListener?.updateDataList(items)
                        isLoading = false
                        videoListScrollListener?.updateLoadMore(isLoading)
                    }
                    if (!productListInfo.hasNextPage) {
                        //已经滑动到底部
                        videoListScrollListener?.updateLoadMore(true)
                        // 延迟执行，确保上拉加载更多的动画已经执行完毕
                        val delayMillis: Long = 500 // 延迟时间（毫秒）
                        // The 500 ms delay lets the load-more animation end before the footer
                        // switches to its no-more-data state.
                        Handler().postDelayed({
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        }, delayMillis)
                    }
                }
                // This runs after every successful response, including page 1 and an empty page 1.
                // It is the only place currentPage moves forward.
                currentPage++
            } ?: run {
                // A failure on the first page shows the error view with retry. A failure on a
                // later page only stops the footer and clears isLoading. currentPage has not
                // moved, so the next load-more asks for the same page again.
                if (currentPage == 1) {
                    skeletonScreen.hide()
                    loadsir?.showCateSecondError("网络不稳定，请点击重试")
                } else {
                    refreshLayout.finishLoadMore()
                    isLoading = false
                    videoListScrollListener?.updateLoadMore(isLoading)
                }
            }

        }
    }


    //加载更多
    private fun loadMore() {
        // Asks for currentPage with the current sort settings. It passes a fifth argument, false,
        // that the page-1 calls here do not pass.
        requestCateViewModel.cateProductList(
            cateId, currentPage, currentSortType,
            currentSortOrder, false
        )
    }


    private fun initListener() {
        /**
         * 监听折叠变化
         */
        mViewBind.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                // An offset of 0 means the app bar is fully open. When abs(offset) reaches
                // totalScrollRange it is fully collapsed. For example, with a range of 300, an
                // offset of -150 falls into the middle branch.
                verticalOffset == 0 -> {
                    Log.d("cate-cnr", "分类 = 展开状态")
                    mViewBind.cateSortView.setBackgroundColor(resources.getColor(R.color.transparent))
                }

                abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                    Log.d(
                        "cate-cnr",
                        "分类 = 折叠状态 " + (abs(verticalOffset) >= appBarLayout.totalScrollRange)
                    )
                    mViewBind.cateSortView.setBackgroundResource(R.mipmap.cate_bg_duan)
                }

                else -> {
                    Log.d("cate-cnr", "分类 = 折叠中间状态")
                    mViewBind.cateSortView.setBackgroundResource(R.mipmap.cate_bg_downs)
                }
            }
        }

        /**
         * 分类列表排序
         */
        mViewBind.cateSortView.listener = object : ProductSortView.SortViewListener {
            // Each sort handler sets its own type and order, then follows the same steps: scroll
            // to the top, release the player, and request page 1 again.
            override fun onSynthesisClicked() {
                Log.d("cate-cnr", "分类 = 综合排序")
                currentSortType = "default"  // 综合排序时设置
                currentSortOrder = "desc"    // 降序
                mViewBind.rvCateProduct.scrollToPosition(0)
                videoListScrollListener?.destroyPlayer()

                currentPage = 1
                requestCateViewModel.cateProductList(
                    cateId,
                    currentPage,
                    currentSortType,
                    currentSortOrder
                )
            }

            override fun onSalesVolumeClicked() {
                Log.d("cate-cnr", "分类 = 销量排序")
                currentSortType = "goodsSaleNum"  // 销量排序时设置
                currentSortOrder = "desc"         // 销量通常使用降序
                mViewBind.rvCateProduct.scrollToPosition(0)
                videoListScrollListener?.destroyPlayer()

                currentPage = 1
                requestCateViewModel.cateProductList(
                    cateId,
                    currentPage,
                    currentSortType,
                    currentSortOrder
                )
            }

            // Price sorting is the only mode where the order changes. isDesc picks "desc" or
            // "asc", and the type is always "goodsPrice".
            override fun onPriceClicked(isDesc: Boolean) {
                if (isDesc) {
                    //降序
                    currentSortOrder = "desc"
                    Log.d("cate-cnr", "分类 = 价格从高到底 降排序$isDesc")
                } else {
                    //升序
                    currentSortOrder = "asc"
                    Log.d("cate-cnr", "分类 = 价格从低到高 升排序$isDesc")
                }
                currentSortType = "goodsPrice"
                mViewBind.rvCateProduct.scrollToPosition(0)
                videoListScrollListener?.destroyPlayer()

                currentPage = 1
                requestCateViewModel.cateProductList(
                    cateId,
                    currentPage,
                    currentSortType,
                    currentSortOrder
                )
            }
        }

        // The pull-up footer and the scroll preload both call loadMore. The isLoading check keeps
        // the footer from starting a second request while a preload is still running.
        refreshLayout.setOnLoadMoreListener {
            if (!isLoading) loadMore()
        }

        //初始化商品列表控件
        mViewBind.rvCateProduct.apply {
            // The product list is a vertical staggered grid with two columns, backed by the
            // MultiType adapter. The go-to-top button is tied to refreshLayout.
            init(
                //设置交错式网格排列
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
                this@CateSecondActivity.adapter
            ).apply {
                //设置浮动按钮功能
                initStaggeredGridFloatBtn(refreshLayout, mViewBind.cateGoTop)
            }

        }

        // 创建 ItemDecoration 对象
        val itemDecoration = StaggeredGridItemDecoration.Builder()
            .includeStartEdge() // 包括起始边缘的间隔
            .spacingSize(ScreenUtils.dp2PxInt(this, 7f)) // 设置项之间的间隔大小
            .build() // 构建对象

        // 添加装饰器到 RecyclerView
        itemDecoration.addTo(mViewBind.rvCateProduct)

        // Back on the expanded title closes the grid and shows the main title again. Back on the
        // main title finishes the activity.
        mViewBind.cateExpandCommonTitle.setOnBackClickListener {
            Log.d("cate-cnr", "返回按钮被点击{$isExpand}")
            mViewBind.cateCommonTitle.visibility = View.VISIBLE
            hiddenExpandCate()

        }
        mViewBind.cateCommonTitle.setOnBackClickListener {
            Log.d("cate-cnr", "返回按钮被点击{$isExpand}")
            finish()
        }
        // Opens the grid only when it is not already expanded. It hides the main title and the
        // product coordinator, so only the grid is visible.
        mViewBind.cateSecondLevelMore.setOnClickListener {
            Log.d("cate-cnr", "二级分类点击 = 更多")
            if (!isExpand) {
                mViewBind.cateCommonTitle.visibility = View.GONE
                mViewBind.clCateExpandLayout.visibility = View.VISIBLE
                mViewBind.cateSecondCoordinator.visibility = View.GONE
                isExpand = true
                mViewBind.clCateExpandLayout.setBackgroundResource(R.mipmap.cate_bg_duan)
            }

        }
        mViewBind.secondExpandLayout.setOnClickListener {
            hiddenExpandCate()
        }
        // A tap on the strip switches the category in place. A tap in the grid also closes the
        // grid and shows the main title again.
        cateSecondItemAdapter.setOnItemClickListener { _, _, pos ->
            changeCate(pos)
        }
        cateSecondAdapter.setOnItemClickListener { _, _, pos ->
            changeCate(pos)
            hiddenExpandCate()
            mViewBind.cateCommonTitle.visibility = View.VISIBLE
        }
    }


    /**
     * 切换二级分类
     */
    private fun changeCate(pos: Int) {
        // pos indexes cateSecondDataList, which both adapters share. The sort type and order stay
        // as they are, and only the category and page are reset.
        cateId = cateSecondDataList[pos].id
        cateSecondItemAdapter.selectPosition = cateId.toInt()
        cateSecondItemAdapter.notifyDataSetChanged()
        mViewBind.rvCateSecond.scrollToPosition(pos)
        // 释放当前的视频播放器
        videoListScrollListener?.destroyPlayer()

        currentPage = 1
        requestCateViewModel.cateProductList(
            cateId,
            currentPage,
            currentSortType,
            currentSortOrder
        )
    }

    /**
     * 隐藏分类展开页面
     */
    private fun hiddenExpandCate() {
        // Does not show cateCommonTitle again. The callers that need the main title set it visible
        // themselves.
        mViewBind.clCateExpandLayout.visibility = View.GONE
        mViewBind.cateSecondCoordinator.visibility = View.VISIBLE
        isExpand = false
        mViewBind.cateSecondLayout.setBackgroundColor(resources.getColor(R.color.font_f2f2f2))
    }


    // 商品列表数据
    private lateinit var items: MutableList<Any>
    override fun onPause() {
        super.onPause()
        // Releasing the player on pause stops video playback while the screen is not in the
        // foreground.
        videoListScrollListener?.destroyPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoListScrollListener?.destroyPlayer()
    }

    //重写返回键
    override fun onBackPressed() {
        // 检查视图的可见性
        if (mViewBind.clCateExpandLayout.isVisible) {
            // 处理逻辑，比如通过隐藏它
            mViewBind.clCateExpandLayout.visibility = View.GONE
            // Does the same steps as hiddenExpandCate and also shows the main title, so back
            // closes the grid before it leaves the screen.
            mViewBind.cateSecondCoordinator.visibility = View.VISIBLE
            isExpand = false
            mViewBind.cateSecondLayout.setBackgroundColor(resources.getColor(R.color.font_f2f2f2))
            mViewBind.cateCommonTitle.visibility = View.VISIBLE
        } else {
            super.onBackPressed() // 否则调用父类的返回处理
        }
    }
}
