/*
 * Shows one shop's goods in a two-column grid and lets the user search within the shop, change the
 * sort, and page through results. The shop arrives as a JSON string extra. Every request goes
 * through searchShopGoods, using the shop id, the keyword, and the currentPage, currentOrder and
 * currentSort fields. Results come back through the searchApiServiceResult observer: page one
 * replaces the shared items list, later pages are appended, and currentPage moves forward after
 * each success. Paging is started from two places, the refresh footer and the video listener's
 * pre-load callback, and both pass through the isLoading guard. While the user types, a suggestion
 * list overlays the grid below the sort bar, and picking a suggestion runs a new search.
 */
package com.zenronex.search.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.data.GoodsDetailShop
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.initStaggeredGridFloatBtn
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.showEmpty
import com.zenronex.baselibrary.ext.util.showError
import com.zenronex.baselibrary.list.ProductSortView
import com.zenronex.baselibrary.list.StaggeredGridItemDecoration
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.utils.KeyboardUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.baselibrary.widget.view.ShopCustomSearchView
import com.zenronex.list.productlist.listener.GridVideoListAutoScrollListener
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.list.productlist.viewbinder.ListAdViewBinder
import com.zenronex.search.R
import com.zenronex.search.adapter.SearchRelevanceAdapter
import com.zenronex.search.databinding.ActivityShopSearchResultBinding
import com.zenronex.search.utils.keyBoardHiddenShow
import com.zenronex.search.utils.keyGetIdType
import com.zenronex.search.utils.searchEditChangeListener
import com.zenronex.search.utils.updateSearchHistory
import com.zenronex.search.viewmodel.SearchViewModel
import com.zenronex.share.showWxChatDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class ShopSearchResultActivity : BaseActivity<ActivityShopSearchResultBinding>() {

    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen
    private lateinit var refreshLayout: RefreshLayout
    /**
     * Guard shared by the footer load-more and the pre-load callback so only one next-page request
     * runs at a time. It is set true just before loadMore and cleared only when a later-page
     * result or a later-page failure arrives.
     */
    private var isLoading = false
    /**
     * Built in onCreate from the adapter's items. It is fed each new list through updateDataList,
     * and its player is released in onPause and onDestroy.
     */
    private var videoListScrollListener: GridVideoListAutoScrollListener<ProductItemData>? = null

    private var dataSearchResult: ArrayList<ProductItemData> = ArrayList()

    private lateinit var searchResultAdapter: MultiTypeAdapter

    private val requestSearchViewModel: SearchViewModel by viewModels()

    private lateinit var customSearchView: ShopCustomSearchView
    /**
     * The list given to the adapter on page one. Later pages are appended to this same list, which
     * is why the observer can notify only the inserted range.
     */
    private lateinit var items: MutableList<Any>

    private val lifecycleOwner: LifecycleOwner = this

    private val searchRelevanceAdapter: SearchRelevanceAdapter by lazy { SearchRelevanceAdapter(arrayListOf()) }

    /**
     * Put into the search box in initView and sent by the retry action. Nothing shown reassigns it
     * when the user types, so retry searches with this value rather than the current box text.
     */
    var searchWord: String = ""

    private var currentId: String? = ""

    /**
     * Assigned only in updateKey, so reading it before a suggestion has been picked throws.
     */
    lateinit var currentType: String

    /**
     * Page number for the next request. Each new search or sort resets it to 1, and each
     * successful result adds 1, so after page one loads a load-more asks for page 2.
     */
    private var currentPage = 1
    /**
     * One of "default", "goodsSaleNum" or "goodsPrice", set by the sort bar.
     */
    private var currentSort = "default" //默认值 综合
    private var goodsDetailShop: GoodsDetailShop? = null

    /**
     * "desc" or "asc". Only the price sort sets "asc"; the other two sorts reset it to "desc".
     */
    private var currentOrder = "desc"

    override fun initView(savedInstanceState: Bundle?) {
        //接受单品逛一逛intent,需要带着参数
        val shopData = intent?.getStringExtra("args0")

        // With no "args0" extra, Gson returns null for a null string. The later non-null
        // assertions on goodsDetailShop would then throw, so callers must always pass the shop
        // JSON.
        goodsDetailShop = Gson().fromJson(shopData, GoodsDetailShop::class.java)

        //初始化加载视图
        loadsir = mViewBind.flSearchContainer.loadServiceInit {
            // Retry from the empty or error state restarts at page one. It does nothing when the
            // shop could not be parsed.
            currentPage = 1
            goodsDetailShop?.let {
                requestSearchViewModel.searchShopGoods(
                    it.shopId,
                    searchWord,
                    currentPage,
                    currentOrder,
                    currentSort
                )
            }
        }

        searchResultAdapter = MultiTypeAdapter()
        items = mutableListOf()
        //搜索商品

        //自定义双搜索框布局效果，这个就是搜索引擎样式
        customSearchView = mViewBind.commonSearchView
        // The watcher is removed around the programmatic setText so filling the box here is not
        // treated as user typing. The suggestion click uses the same pattern.
        customSearchView.removeWatch() //移除无用的监听
        customSearchView.searchEditText.setText(searchWord.trim())
        //光标移到最后一个
        customSearchView.searchEditText.setSelection(searchWord.trim().length)
        customSearchView.addWatch()


        //设置相关搜索的listView
        val mGridLayoutManager = LinearLayoutManager(this)

        mViewBind.rvSearchResultRelevance.init(
            mGridLayoutManager,
            this.searchRelevanceAdapter,
            false
        )

        refreshLayout = mViewBind.refreshLayoutSearchResult
        // Two columns, laid out vertically, for the product cards.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val rv = mViewBind.rvSearchResult.init(
            layoutManager, this.searchResultAdapter,
            decoration = false
        )

        // Ties the go-to-top button to the grid and its refresh layout.
        rv.initStaggeredGridFloatBtn(mViewBind.refreshLayoutSearchResult, mViewBind.searchResultGoTop)

        val inCludeStaggeredGrid = StaggeredGridItemDecoration.Builder()
            .includeStartEdge()
            .spacingSize(ScreenUtils.dp2PxInt(this, 7f))
            .build()
        inCludeStaggeredGrid.addTo(mViewBind.rvSearchResult)


        refreshLayout.setOnLoadMoreListener {
            Log.d("search-cnr", "listSize分页add数前" + dataSearchResult.size)
            // If a request is already running, this callback does nothing, so a footer pull and a
            // pre-load cannot send the same page twice.
            if (!isLoading) {
                isLoading = true
                videoListScrollListener?.updateLoadMore(isLoading)
                loadMore()
            }

        }

        // Ten placeholder cards cover the grid until the first result. It is hidden on an empty,
        // filled or failed first page; a sort change does not show it again.
        recyclerViewSkeletonScreen = Skeleton.bind(mViewBind.rvSearchResult)
            .adapter(this.searchResultAdapter) //骨架屏绑定的Adapter
            .shimmer(false) //不显示闪光效果
            .angle(20) //shimmer的倾斜角度
            .frozen(false)
            .duration(1200) //动画执行一次的时间
            .count(10) //显示的卡牌数
            .color(R.color.font_ffffff)
            .load(R.layout.item_grid_skeleton_product) //骨架屏item布局
            .show()

        initOnClick()

        //初始化关联商品布局出现，开始位置
        mViewBind.searchSortView.post {
            val location = IntArray(2)
            mViewBind.searchSortView.getLocationOnScreen(location)
            val topDistance = location[1]
            Log.d("search-log", "topDistance=$topDistance")
            val relevanceScrollLayoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            relevanceScrollLayoutParams.topMargin = topDistance + ScreenUtils.dp2PxInt(this, 10f)
            mViewBind.rvSearchResultRelevance.layoutParams = relevanceScrollLayoutParams


        }
        mViewBind.let {
            ZenronexImageLoad(this).loadImage(
                goodsDetailShop?.shopImage,
                it.ivShopIcon,
                radius = 6f
            )
            val data = mutableListOf<String>()
            // Shop type "01" gets the self tag style and any other value gets the other style.
            // Both are given an empty tag list.
            if (goodsDetailShop?.shopType == "01") {
                it.productName.setContentSelfTag(
                    goodsDetailShop?.shopName,
                    data
                )
            } else {
                it.productName.setContentOtherTag(
                    goodsDetailShop?.shopName,
                    data
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("search-cnr", "onResume")
    }

    /**
     * Uses searchResultAdapter and goodsDetailShop, which initView assigns, so initView must
     * already have run inside super.onCreate. Otherwise the lateinit adapter or the null assertion
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives isLoading as a Boolean value, not a reference. Later changes reach the listener
        // only through updateLoadMore.
        videoListScrollListener =
            GridVideoListAutoScrollListener(
            this, searchResultAdapter.items, isLoading
        )

        val binder = HotSaleProductItemViewBinder().apply {
            setOnPlayerContainerClickListener { position ->
                videoListScrollListener!!.clickStartPlay(
                    position,
                    mViewBind.rvSearchResult
                )
            }
            // A live card opens the login route for a result with request code 0, passing the live
            // status and room id. onActivityResult picks up that code.
            setOnLiveContainerClickListener { liveStatus, liveRoomId ->

                CommonRouteUtil.commonService.navigatePageForResult(
                    "/Login/LoginActivity",
                    this@ShopSearchResultActivity,
                    0,//requestCode,
                    liveStatus,
                    liveRoomId
                )
            }
        }
        // Product items with type 3 are drawn as ads; every other type uses the hot-sale card.
        searchResultAdapter.register(ProductItemData::class)
            .to(binder, ListAdViewBinder())
            .withKotlinClassLinker { position, item ->
                if (item.type == 3) ListAdViewBinder::class else HotSaleProductItemViewBinder::class
            }

        addLoadingObserve(requestSearchViewModel)

        // The result arrives in the historyData observer, which caches it.
        requestSearchViewModel.getHistoryData_2()

        currentPage = 1
        // The first load asks for the shop's goods with an empty keyword, not searchWord.
        requestSearchViewModel.searchShopGoods(
            goodsDetailShop!!.shopId,
            "",
            currentPage,
            currentOrder,
            currentSort
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the live-card login flow uses code 0. On RESULT_OK it opens the live room, and
            // missing extras become empty strings.
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    XRouter.navigatePageArgs(
                        this,
                        "/live/liveRoom",
                        data?.getStringExtra("PARAM") ?: "",
                        data?.getStringExtra("liveType") ?: ""
                    )
                }
            }
        }
    }


    //检测接口请求结果-----通过监听接口返回结果，设置页面显示
    override fun createObserver() {
        // Registers three observers: product results, keyword suggestions and search history.
        super.createObserver()
        requestSearchViewModel.searchApiServiceResult.observe(lifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                val listData = resultState.data
                // An empty product list on the first page shows the empty state. The page counter
                // still advances at line 329.
                if (listData?.productList?.isEmpty() == true && listData?.pageNum == 1) {
                    recyclerViewSkeletonScreen.hide()
                    loadsir.showEmpty("抱歉，没有找到相关商品")

                } else {
                    // A null data on success also lands here. The check below is then false, so it
                    // takes the append path, which adds nothing but still clears isLoading and
                    // advances currentPage.
                    loadsir.showSuccess()

                    if (listData != null && listData.pageNum == 1) {
                        // Undoes the no-more-data state left by an earlier search that reached its
                        // end, so the footer can page again.
                        refreshLayout.resetNoMoreData()
                        refreshLayout.closeHeaderOrFooter()
                        items.clear()
                        recyclerViewSkeletonScreen.hide()
                        items.addAll(listData.productList)
                        searchResultAdapter.items = items

                        videoListScrollListener?.updateDataList(items)
                        searchResultAdapter.notifyDataSetChanged()


                        // Posted so the first video starts after the grid has laid out the new
                        // items.
                        mViewBind.rvSearchResult.post {

                            videoListScrollListener?.firstPlayItem(mViewBind.rvSearchResult, 0)
                        }
                        // A new pre-load callback is installed on each first page that has more
                        // pages. It uses the same isLoading guard as the footer.
                        if (listData.hasNextPage) {
                            videoListScrollListener!!.setOnPreLoadListener {
                                Log.d("search-log", "预加载")
                                if (!isLoading) {
                                    isLoading = true
                                    videoListScrollListener?.updateLoadMore(isLoading)
                                    loadMore()
                                }
                            }


                        } else {
                            // On a single-page result the listener gets true, the same value it
                            // gets while a load is running.
                            videoListScrollListener?.updateLoadMore(true)
                        }
                    } else {
                        if (listData?.hasNextPage == true) {
                            // When this page is the last one, the footer is closed below with the
                            // no-more-data state instead.
                            refreshLayout.finishLoadMore()
                        }
                        // Old size, used as the insertion start. With 20 items and a page of 20,
                        // it notifies positions 20 to 39 as inserted.
                        val listSize = items.size
                        if (listData != null) {
                            items.addAll(listData.productList)
                            Log.d("search-cnr", "listSize分页add数后items.size == "+items.size+"searchResultAdapter.items=="+searchResultAdapter.items.size)
                            searchResultAdapter.notifyItemRangeInserted(listSize, listData.productList.size)
                        }
                        videoListScrollListener?.updateDataList(items)
                        isLoading = false
                        videoListScrollListener?.updateLoadMore(isLoading)

                    }
                    // Runs for both first and later pages. A last page marks the footer as having
                    // no more data and tells the listener the same.
                    if (listData != null && !listData.hasNextPage) {
                        videoListScrollListener?.updateLoadMore(true)
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // Advances on every success, including an empty first page, so loadMore always
                // asks for the page after the last one received.
                currentPage++

            } else if (currentPage == 1) {
                recyclerViewSkeletonScreen.hide()
                loadsir.showError("网络不稳定，请点击重试")
            } else {
                // Later-page failure: the guard is cleared and the footer is closed, and
                // currentPage is unchanged so the next load-more asks for the same page again.
                isLoading = false
                videoListScrollListener?.updateLoadMore(isLoading)
                refreshLayout.finishLoadMore()
            }
        } )


        //监听关联商品返回
        requestSearchViewModel.searchAssociationResult.observe(lifecycleOwner, Observer { result ->
            if (result.isSuccess) {
                // The list is replaced even when empty. A non-empty result also clears any empty
                // or error state before showing the overlay.
                searchRelevanceAdapter.setList(result.data?.list)

                if ((result.data?.list?.size ?: 0) > 0) {
                    loadsir.showSuccess()
                    mViewBind.rvSearchResultRelevance.visibility = View.VISIBLE
                    searchRelevanceAdapter.notifyDataSetChanged()
                } else {
                    mViewBind.rvSearchResultRelevance.visibility = View.GONE
                }
            }
        })


        //监听历史搜索返回
        requestSearchViewModel.historyData.observe(lifecycleOwner, Observer {
            // Caches the history list delivered by getHistoryData_2 or by later history updates.
            CacheUtil.setSearchHistoryData(it)
        })

    }


    private fun initOnClick() {

        mViewBind.searchSortView.setSortBackgroundResource(R.drawable.bg_top_round)
        //切换综合，销量，价格的排序
        mViewBind.searchSortView.listener = object : ProductSortView.SortViewListener {
            //综合排序
            override fun onSynthesisClicked() {
                Log.d("search-cnr", "搜索 = 综合排序")
                // Each sort handler resets to page one, scrolls to the top and searches with the
                // current box text. The page-one path in the observer then replaces the list.
                currentSort = "default"
                currentOrder = "desc"
                currentPage = 1
                mViewBind.rvSearchResult.scrollToPosition(0)
                requestSearchViewModel.searchShopGoods(
                    goodsDetailShop!!.shopId,
                    customSearchView.searchEditText.text.toString().trim(),
                    currentPage,
                    currentOrder,
                    currentSort
                )
            }

            //销量排序
            override fun onSalesVolumeClicked() {
                Log.d("search-cnr", "搜索 = 销量排序")
                currentSort = "goodsSaleNum"
                currentOrder = "desc"
                currentPage = 1
                mViewBind.rvSearchResult.scrollToPosition(0)
                requestSearchViewModel.searchShopGoods(
                    goodsDetailShop!!.shopId,
                    customSearchView.searchEditText.text.toString().trim(),
                    currentPage,
                    currentOrder,
                    currentSort
                )
            }


            //降序：价格从高到底 升序：价格从低到高
            //价格排序
            override fun onPriceClicked(isDesc: Boolean) {
                // Price sort is the only one with a user-chosen direction: descending gives "desc"
                // and ascending gives "asc".
                if (isDesc) {
                    currentOrder = "desc"
                    Log.d("search-cnr", "搜索 = 价格从高到底 降排序$isDesc")
                } else {
                    currentOrder = "asc"
                    Log.d("search-cnr", "搜索 = 价格从低到高 升排序$isDesc")
                }

                currentPage = 1
                currentSort = "goodsPrice"
                mViewBind.rvSearchResult.scrollToPosition(0)
                requestSearchViewModel.searchShopGoods(
                    goodsDetailShop!!.shopId,
                    customSearchView.searchEditText.text.toString().trim(),
                    currentPage,
                    currentOrder,
                    currentSort
                )
            }
        }
        KeyboardVisibilityEvent.setEventListener(
            this,
            KeyboardVisibilityEventListener {
                val searchDeleteIcon = customSearchView.searchDelete
                val rvSearchResultRelevance = mViewBind.rvSearchResultRelevance
                // When the keyboard opens, the trimmed box text is passed on; when it closes, an
                // empty string is passed. Both calls go through keyBoardHiddenShow with the
                // suggestion adapter and list.
                if (it) {
                    //拉起软键盘
                    keyBoardHiddenShow(
                        customSearchView.searchEditText.text.toString().trim(), searchDeleteIcon, searchRelevanceAdapter,
                        rvSearchResultRelevance,requestSearchViewModel
                    )
                } else {
                    //收起软键盘
                    keyBoardHiddenShow("", searchDeleteIcon, searchRelevanceAdapter,
                        rvSearchResultRelevance,requestSearchViewModel)
                }
            }
        )

        mViewBind.searchResultBack.setOnClickListener {
            finish()
        }
        //双搜索框搜索路口
        customSearchView.setSearchHint("搜索店铺内商品")
        //第一种搜索方式，点击键盘搜素
        customSearchView.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            //软键盘搜索的监听
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content: String = customSearchView.searchEditText.text.toString().trim()
                //把软键盘收起来
                KeyboardUtils.hideKeyboard(this)
                // An empty box only shows a toast and sends no request.
                if (content.isEmpty()) {
                    showToast("请输入您想搜索的内容", this@ShopSearchResultActivity)
                } else {
                    //并将搜索结果存取到历史数据中
                    updateSearchHistory(requestSearchViewModel, content)
                    //根据关键字得到当前搜索的type，忽略id
                    keyGetIdType(content)
                    //搜索结果展示
                    currentPage = 1
                    requestSearchViewModel.searchShopGoods(
                        goodsDetailShop!!.shopId,
                        customSearchView.searchEditText.text.toString().trim(),
                        currentPage,
                        currentOrder,
                        currentSort
                    )

                }
                // The search action is consumed even when the box is empty; any other action
                // returns false and gets default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        //第二种搜索方式，点击搜索框后面的搜索按钮搜索
        customSearchView.onSearchClickListener = {
            val content: String = customSearchView.searchEditText.text.toString().trim()
            //把软键盘收起来
            KeyboardUtils.hideKeyboard(this)
            currentPage = 1
            if (content.isEmpty()) {
                // Unlike the keyboard action, an empty box is not rejected here. It requests the
                // shop's goods with no keyword from page one, and nothing is saved to history.
                requestSearchViewModel.searchShopGoods(
                    goodsDetailShop!!.shopId,
                    "",
                    currentPage,
                    currentOrder,
                    currentSort
                )
            } else {
                //并将搜索结果存取到历史数据中
                updateSearchHistory(requestSearchViewModel, content)
                //根据关键字得到当前搜索的type，忽略id
                keyGetIdType(content)
                //搜索结果展示
                requestSearchViewModel.searchShopGoods(
                    goodsDetailShop!!.shopId,
                    customSearchView.searchEditText.text.toString().trim(),
                    currentPage,
                    currentOrder,
                    currentSort
                )
            }
        }
        //搜索监听输入内容
        searchEditChangeListener(
            customSearchView, searchRelevanceAdapter,
           mViewBind.rvSearchResultRelevance,requestSearchViewModel
        )

        //点击item 内相关商品事件
        searchRelevanceAdapter.setOnItemClickListener { _, _, position ->

            val searchData = searchRelevanceAdapter.data[position]
            val keyWork = searchData.name
            // The watcher is removed while updateKey sets the box text, then restored, and the
            // suggestion list is hidden.
            customSearchView.removeWatch()
            updateKey(keyWork.trim(), searchData.id, searchData.type)
            customSearchView.addWatch()
            mViewBind.rvSearchResultRelevance.visibility = View.GONE
        }

        //清空逻辑功能
        customSearchView.onSearchDeleteIconClickListener = {
            customSearchView.setSearchText("")
        }


        //联系客服
        mViewBind.searchChats.setOnClickListener {
            // Opens the chat dialog for customer service.
            showWxChatDialog(this)
        }
        //店铺证照
        mViewBind.tvLicenses.setOnClickListener {
            // Opens the licenses page with the shop id, which is null if the shop could not be
            // parsed.
            CommonRouteUtil.commonService.navigatePageArgs("/Search/LicensesActivity",goodsDetailShop?.shopId)
        }
    }


    //点击识别关键字，进入搜索结果页面
    private fun updateKey(keyStr: String, id: String?, type: String) {
        //收起软键盘
        KeyboardUtils.hideKeyboard(this@ShopSearchResultActivity)
        // The caller has removed the text watcher, so this setText does not start a new suggestion
        // lookup.
        customSearchView.searchEditText.setText(keyStr)
        //光标移到最后一个
        customSearchView.searchEditText.setSelection(keyStr.length)
        currentId = id
        currentType = type
        // A blank keyword shows a toast and skips both history and search.
        if (keyStr.trim().isEmpty()) {
            showToast("请输入您想搜索的内容", this@ShopSearchResultActivity)
        } else {
            // The id only decides what is saved to history: a null id is stored as an empty
            // string. Both branches send the same request, and the id is never passed to
            // searchShopGoods.
            if (currentId == null) {
                updateSearchHistory(requestSearchViewModel, keyStr, "", type)
                currentPage = 1
                requestSearchViewModel.searchShopGoods(
                    goodsDetailShop!!.shopId,
                    customSearchView.searchEditText.text.toString().trim(),
                    currentPage,
                    currentOrder,
                    currentSort
                )
            }
            else {
                //并将搜索结果存取到历史数据中
                updateSearchHistory(requestSearchViewModel, keyStr, id ?: "", type)
                //搜索结果展示
                currentPage = 1
                requestSearchViewModel.searchShopGoods(
                    goodsDetailShop!!.shopId,
                    customSearchView.searchEditText.text.toString().trim(),
                    currentPage,
                    currentOrder,
                    currentSort
                )
            }
        }
    }

    /**
     * Activity 不可见时释放视频播放器
     */
    override fun onPause() {
        super.onPause()
        // The player is released whenever the screen stops being in front.
        videoListScrollListener?.destroyPlayer()
    }

    override fun onDestroy() {
        // Releases the player again and clears the search view's handler. customSearchView is
        // lateinit, so this assumes initView ran.
        super.onDestroy()
        videoListScrollListener?.destroyPlayer()
        customSearchView.removeHandler()
    }

    //请求更多商品数据
    private fun loadMore() {
        // Asks for currentPage, which the observer already advanced after the last success. It
        // uses the current box text, so text edited but not submitted changes the keyword for the
        // next page.
        requestSearchViewModel.searchShopGoods(
            goodsDetailShop!!.shopId,
            customSearchView.searchEditText.text.toString().trim(),
            currentPage,
            currentOrder,
            currentSort
        )

    }
}
