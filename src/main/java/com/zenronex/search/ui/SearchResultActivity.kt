/*
 * Shows search results as a two-column staggered product grid with paged loading, sort options, a
 * keyword suggestion list and in-grid video playback. onCreate registers the item binders and
 * requests page 1. Each new search, sort change or suggestion tap resets currentPage to 1 and
 * calls SearchViewModel.getSearchResult, while load-more and preload requests reuse the page that
 * has already been advanced. The searchResult observer replaces the list when the response's
 * pageNum is 1, appends otherwise, and increments currentPage after every success. currentPage,
 * the sort fields, currentId, currentType and isLoading are shared state that all these handlers
 * read and write.
 */
package com.zenronex.search.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.initStaggeredGridFloatBtn
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.showEmpty
import com.zenronex.baselibrary.ext.util.showError
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.list.ProductSortView
import com.zenronex.baselibrary.list.StaggeredGridItemDecoration
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.utils.KeyboardUtils
import com.zenronex.baselibrary.widget.view.CustomSearchView
import com.zenronex.list.productlist.listener.GridVideoListAutoScrollListener
import com.zenronex.list.productlist.model.ProductListResult
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.list.productlist.viewbinder.ListAdViewBinder
import com.zenronex.search.R
import com.zenronex.search.adapter.SearchRelevanceAdapter
import com.zenronex.search.data.search.SearchAssociation
import com.zenronex.search.databinding.ActivitySearchResultBinding
import com.zenronex.search.utils.keyBoardHiddenShow
import com.zenronex.search.utils.keyGetIdType
import com.zenronex.search.utils.searchEditChangeListener
import com.zenronex.search.utils.updateSearchHistory
import com.zenronex.search.viewmodel.SearchViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>() {
    private val requestSearchViewModel: SearchViewModel by viewModels()
    /**
     * Observers registered in createObserver are bound to this activity's lifecycle through this
     * reference.
     */
    private val lifecycleOwner: LifecycleOwner = this

    private lateinit var searchResultAdapter : MultiTypeAdapter
    private lateinit var items: MutableList<Any>
    private lateinit var customSearchView: CustomSearchView

    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen

    private val dataSearchResult = arrayListOf<ProductItemData>()

    /**
     * Created on first use, which is the init call in initView that attaches it to the suggestion
     * list.
     */
    private val searchRelevanceAdapter by lazy {
        SearchRelevanceAdapter(arrayListOf())
    }

    /**
     * searchWord and currentType are filled from extras args0 and args2 by the ARouter injector.
     * initView and onCreate read searchWord, so it must hold a value by then or the lateinit read
     * throws.
     */
    lateinit var searchWord: String
    lateinit var currentType: String

    /**
     * Created in onCreate. The isLoading passed there is copied as a Boolean at that moment, so
     * later loading changes reach the listener only through updateLoadMore.
     */
    private var videoListScrollListener: GridVideoListAutoScrollListener<ProductItemData>? = null

    /**
     * The getter only rewrites a blank value to "" when currentType is "1". For example, "  " with
     * type "1" reads back as "". Writes are limited to this class.
     */
    var currentId : String = ""
        get(){
            if (field.isNullOrBlank() && currentType == "1") {
                field = ""
            }
            return field
        }
        private set

    /**
     * currentPage is the page the next request asks for: it is reset to 1 by every new search or
     * sort and incremented after each successful response. isLoading blocks a second load-more
     * while one is pending.
     */
    private var currentPage = 1
    private var currentSortType = "default"
    private var currentSortOrder = "desc"
    private var isLoading = false

    private lateinit var refreshLayout: RefreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        // args1 is read here directly rather than by the injector, and defaults to "" when absent.
        currentId = intent.getStringExtra("args1") ?: ""
        // The retry action reloads page 1 with the original searchWord, not the current text box
        // contents.
        loadsir = mViewBind.flSearchContainer.loadServiceInit {
            currentPage = 1
            requestSearchViewModel.getSearchResult(searchWord, currentPage, currentSortType, currentSortOrder, currentId,currentType)
        }
        searchResultAdapter = MultiTypeAdapter()
        items = arrayListOf()
        customSearchView = mViewBind.commonSearchView

        // 设置文本时暂停监听，避免触发联想词列表
        customSearchView.removeWatch()
        customSearchView.searchEditText.setText(searchWord.trim())
        // The cursor goes to the end of the trimmed text: "  shoes " becomes "shoes" with
        // selection 5.
        customSearchView.searchEditText.setSelection(searchWord.trim().length)
        customSearchView.addWatch()



        init(mViewBind.rvSearchResultRelevance,LinearLayoutManager(this),searchRelevanceAdapter,false)
        refreshLayout = mViewBind.refreshLayoutSearchResult

        // The result grid uses two vertical staggered columns; the returned RecyclerView is reused
        // for the go-to-top button below.
        val recyclerView = init(mViewBind.rvSearchResult,StaggeredGridLayoutManager(2, RecyclerView.VERTICAL),searchResultAdapter,false)

        recyclerView.initStaggeredGridFloatBtn(refreshLayout,mViewBind.searchResultGoTop)

        // Adds 7dp spacing, converted to pixels, between grid items including the start edge.
        val dividerDecoration = StaggeredGridItemDecoration.Builder()
            .includeStartEdge()
            .spacingSize(ScreenUtils.dp2PxInt(this, 7f))
            .build()
        dividerDecoration.addTo(mViewBind.rvSearchResult)

        // Shares the isLoading guard with the preload listener set in the searchResult observer,
        // so only one of them can start a page request at a time.
        refreshLayout.setOnLoadMoreListener {
            Log.d("search-cnr","listSize分页add数前${dataSearchResult.size}")
            if (!isLoading) {
                isLoading = true
                videoListScrollListener?.updateLoadMore(true)
                loadMore()
            }
        }

        // Ten placeholder rows show until the first page arrives; the observer hides them on a
        // page-1 result or on a page-1 failure.
        recyclerViewSkeletonScreen = Skeleton.bind(mViewBind.rvSearchResult)
                .adapter(searchResultAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10) //default count is 10
                .color(R.color.font_ffffff)
                .load(R.layout.item_grid_skeleton_product)
                .show();


        initOnClick()

       // post defers this until layout so getLocationOnScreen returns the sort bar's real
       // position. The suggestion list then starts 10dp below its top: for example, 300px plus
       // 10dp at density 3 gives a 330px margin.
       mViewBind.searchSortView.post {
            val location = IntArray(2)
            mViewBind.searchSortView.getLocationOnScreen(location)
            val topDistance = location[1]
            Log.d("wgl","topDistance="+topDistance)
            mViewBind.rvSearchResultRelevance.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                this.topMargin = topDistance + ScreenUtils.dp2PxInt(this@SearchResultActivity, 10F)
            }
        }

    }

    /**
     * Requests the already-advanced currentPage using the text box contents, and passes
     * isShowDialog = false, unlike the page-1 requests.
     */
    private fun loadMore() {
        requestSearchViewModel.getSearchResult(customSearchView.searchEditText.text.toString().trim(), currentPage, currentSortType, currentSortOrder, currentId,currentType,isShowDialog = false)
    }

    override fun onResume() {
        super.onResume()
        Log.d("search-cnr","onResume")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the search header a top margin equal to the status bar inset; the cast requires
        // its parent to be a LinearLayout.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBind.searchHead) { v, insets ->
            val statusParams = v.layoutParams as LinearLayout.LayoutParams
            statusParams.topMargin = insets.systemWindowInsetTop
            insets
        }
        // searchResultAdapter is assigned in initView, so initView must already have run by this
        // point.
        videoListScrollListener = GridVideoListAutoScrollListener(this,searchResultAdapter.items,isLoading)
        val hotSaleProductItemViewBinder = HotSaleProductItemViewBinder()
        hotSaleProductItemViewBinder.setOnPlayerContainerClickListener {
            videoListScrollListener!!.clickStartPlay(it,mViewBind.rvSearchResult)
        }
        // Live-room taps open the login route for a result with request code 0, which
        // onActivityResult handles.
        hotSaleProductItemViewBinder.setOnLiveContainerClickListener { roomId, liveType ->
            CommonRouteUtil.commonService.navigatePageForResult("/Login/LoginActivity",this,0,roomId,liveType)
        }

        // Every ProductItemData whose type is 3 renders as an ad; all others use the hot-sale
        // product binder.
        searchResultAdapter.register(ProductItemData::class).to(
            hotSaleProductItemViewBinder,
            ListAdViewBinder()
        ).withKotlinClassLinker { _, data ->  if(data.type == 3) ListAdViewBinder::class else HotSaleProductItemViewBinder::class }

        addLoadingObserve(requestSearchViewModel)
        requestSearchViewModel.getHistoryData_2()
        currentPage = 1
        requestSearchViewModel.getSearchResult(searchWord, currentPage, currentSortType, currentSortOrder, currentId, currentType)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with RESULT_OK is handled: it opens the live room using the returned
        // PARAM and liveType, with null values replaced by "". Other codes and results are
        // ignored.
        when (requestCode) {
            0 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        val liveRoomId = data?.getStringExtra("PARAM")
                        val liveType = data?.getStringExtra("liveType")
                        XRouter.navigatePageArgs(this@SearchResultActivity, "/live/liveRoom",liveRoomId ?: "",liveType ?: "")
                    }
                }
            }

        }
    }

    override fun createObserver() {
        super.createObserver()
        // Branches on the response's pageNum rather than currentPage: page 1 replaces the list and
        // any other page appends to it.
        requestSearchViewModel.searchResult.observe(lifecycleOwner,{ dataResult->
            if(dataResult.isSuccess){
                // An empty product list on the first page shows the empty state.
                if((dataResult.data as ProductListResult?)?.productList?.isEmpty() == true && (dataResult.data as ProductListResult?)?.pageNum == 1){
                    recyclerViewSkeletonScreen.hide()
                    loadsir.showEmpty()
                }else{
                    loadsir.showSuccess()

                    if((dataResult.data as ProductListResult?)?.pageNum == 1){
                        // Clearing the no-more-data state lets a new search page again after a
                        // previous search reached its last page.
                        refreshLayout.resetNoMoreData()
                        refreshLayout.closeHeaderOrFooter()
                        items.clear()
                        recyclerViewSkeletonScreen.hide()
                        items.addAll((dataResult.data as ProductListResult?)!!.productList)
                        // The adapter holds the same list object as items, so the later addAll on
                        // items is what notifyItemRangeInserted reports.
                        searchResultAdapter.items = items
                        videoListScrollListener?.updateDataList(items)


                        searchResultAdapter.notifyDataSetChanged()

                        // Posting waits for the new items to be laid out before auto-playing from
                        // position 0.
                        mViewBind.rvSearchResult.post {
                            videoListScrollListener?.firstPlayItem(mViewBind.rvSearchResult, 0)
                        }

                        // The preload listener is attached only when another page exists;
                        // otherwise updateLoadMore(true) stops further preloading.
                        if ((dataResult.data as ProductListResult?)!!.hasNextPage) {
                            videoListScrollListener!!.setOnPreLoadListener {
                                Log.d("wgl","预加载")
                                if (!isLoading) {
                                    isLoading = true
                                    videoListScrollListener?.updateLoadMore(true)
                                    loadMore()
                                }
                            }
                        }else{
                            videoListScrollListener?.updateLoadMore(true)
                        }

                    } else {
                        // The footer is closed normally only when more pages exist; the last page
                        // is finished below with no-more-data instead.
                        if ((dataResult.data as ProductListResult?)?.hasNextPage == true) {
                            refreshLayout.finishLoadMore()
                        }
                        // The size is taken before appending so the inserted range is correct: 20
                        // existing plus 20 new items gives notifyItemRangeInserted(20, 20).
                        val currentSize = items.size
                        (dataResult.data as ProductListResult?)?.let { result ->
                            items.addAll(result.productList)
                            Log.d("search-cnr","listSize分页add数后items.size == ${items.size}"+"searchResultAdapter.items==${searchResultAdapter.items.size}")
                            searchResultAdapter.notifyItemRangeInserted(currentSize, result.productList.size)
                        }
                        videoListScrollListener?.updateDataList(items)
                        isLoading = false
                        videoListScrollListener?.updateLoadMore(false)
                    }
                    if ((dataResult.data as ProductListResult?)?.hasNextPage == false) {
                        videoListScrollListener?.updateLoadMore(true)
                        // The no-more-data footer is shown after a 500ms delay on the main looper.
                        Handler().postDelayed({ refreshLayout.finishLoadMoreWithNoMoreData() }, 500)
                    }
                }
                // Runs after every success, including an empty first page. For example, page 1
                // succeeds, currentPage becomes 2, and the next loadMore asks for page 2.
                currentPage++
            }else{
                // On failure currentPage is not advanced. A first-page failure shows the retry
                // screen, while a later failure clears the loading flags so load-more can be tried
                // again for the same page.
                if(currentPage == 1){
                    recyclerViewSkeletonScreen.hide()
                    loadsir.showError("网络不稳定，请点击重试")
                }else{
                    isLoading = false
                    videoListScrollListener?.updateLoadMore(false)
                    refreshLayout.finishLoadMore()
                }
            }
        })

        // The suggestion list is shown only when the response has at least one entry and is hidden
        // otherwise; it is refilled even when empty.
        requestSearchViewModel.searchAssociationResult.observe(lifecycleOwner){
            if(it.isSuccess){

                searchRelevanceAdapter.setList((it.data as SearchAssociation?)?.list)
                if((it.data as SearchAssociation?)?.list?.isNotEmpty() == true){
                    loadsir.showSuccess()
                    mViewBind.rvSearchResultRelevance.visibility = View.VISIBLE
                    searchRelevanceAdapter.notifyDataSetChanged()
                }else{
                    mViewBind.rvSearchResultRelevance.visibility = View.GONE
                }
            }
        }

        requestSearchViewModel.historyData.observe(lifecycleOwner) {
            // Each history update from the view model is persisted to the cache.
            CacheUtil.setSearchHistoryData(it)
        }

    }

    private fun initOnClick() {
        mViewBind.searchSortView.setSortBackgroundResource(R.drawable.bg_top_round)
        // Every sort choice resets to page 1, scrolls to the top and searches the current text box
        // contents with the new sort fields.
        mViewBind.searchSortView.listener = object: ProductSortView.SortViewListener{

            override fun onSynthesisClicked() {
                Log.d("search-cnr","搜索 = 综合排序")
                currentSortType = "default"
                currentSortOrder = "desc"
                currentPage = 1
                mViewBind.rvSearchResult.scrollToPosition(0)
                requestSearchViewModel.getSearchResult(customSearchView.searchEditText.text.toString().trim(), currentPage, currentSortType, currentSortOrder,currentId,currentType)
            }

            override fun onSalesVolumeClicked() {
                Log.d("search-cnr","搜索 = 销量排序")
                currentSortType = "goodsSaleNum"
                currentSortOrder = "desc"
                currentPage = 1
                mViewBind.rvSearchResult.scrollToPosition(0)
                requestSearchViewModel.getSearchResult(customSearchView.searchEditText.text.toString().trim(), currentPage, currentSortType, currentSortOrder,currentId,currentType)
            }

            // Price sorting always uses goodsPrice, with isDesc choosing between desc and asc.
            override fun onPriceClicked(isDesc: Boolean) {
                if(isDesc){
                    currentSortOrder = "desc"
                    Log.d("search-cnr","搜索 = 价格从高到底 降排序"+isDesc)
                }else{
                    currentSortOrder = "asc"
                    Log.d("search-cnr","搜索 = 价格从低到高 升排序"+isDesc)
                }
                currentPage = 1
                currentSortType = "goodsPrice"
                mViewBind.rvSearchResult.scrollToPosition(0)
                requestSearchViewModel.getSearchResult(customSearchView.searchEditText.text.toString().trim(), currentPage, currentSortType, currentSortOrder,currentId,currentType)
            }

                       }

        // When the keyboard is shown, the trimmed current text is passed to keyBoardHiddenShow;
        // when it is hidden, an empty string is passed instead.
        KeyboardVisibilityEvent.setEventListener(this) {
            if(it){
                keyBoardHiddenShow(customSearchView.searchEditText.text.toString().trim(),customSearchView.searchDelete,searchRelevanceAdapter,mViewBind.rvSearchResultRelevance,requestSearchViewModel)
            }else{
                keyBoardHiddenShow("",customSearchView.searchDelete,searchRelevanceAdapter,mViewBind.rvSearchResultRelevance,requestSearchViewModel)
            }
        }

        mViewBind.searchResultBack.setOnClickListener {
            finish()
        }
        // Only IME_ACTION_SEARCH is consumed: an empty key shows a toast and returns true, and any
        // other action returns false so default handling runs.
        customSearchView.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            var searchKeyReturn = false
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val key = customSearchView.searchEditText.text.toString().trim()
                    KeyboardUtils.hideKeyboard(this)
                    if(key.isEmpty()){
                        showToast("请输入您想搜索的内容",this)
                        return@setOnEditorActionListener true
                    }
                    updateSearchHistory(requestSearchViewModel,key)
                    // keyGetIdType derives the id and type from the typed key; currentId and
                    // currentType store "" where it returns null.
                    val idType = keyGetIdType(key)
                    currentId = idType.id ?: ""
                    currentType = idType.type ?: ""
                    currentPage = 1
                    // The raw idType values, which may be null, are passed to the request, while
                    // the stored fields hold "".
                    requestSearchViewModel.getSearchResult(key, currentPage, currentSortType, currentSortOrder,idType.id,idType.type)
                    searchKeyReturn = true
                }
            }
            searchKeyReturn
        }


        // The search button follows the same steps as the keyboard search action.
        customSearchView.onSearchClickListener = setOnSearchClickListener@{
            val key = customSearchView.searchEditText.text.toString().trim()
            KeyboardUtils.hideKeyboard(this)
            if(key.isEmpty()){
                showToast("请输入您想搜索的内容",this)
                return@setOnSearchClickListener
            }
            updateSearchHistory(requestSearchViewModel,key)
            val idType = keyGetIdType(key)
            currentId = idType.id ?: ""
            currentType = idType.type ?: ""
            currentPage = 1
            requestSearchViewModel.getSearchResult(key, currentPage, currentSortType, currentSortOrder,idType.id,idType.type)
        }

        // Watches edits to the search text to update and show the suggestion list.
        searchEditChangeListener(customSearchView,searchRelevanceAdapter,mViewBind.rvSearchResultRelevance,requestSearchViewModel)


        // The watcher is detached while the chosen suggestion's text is set, so filling the box
        // does not trigger a new suggestion lookup.
        searchRelevanceAdapter.setOnItemClickListener { _, _, position ->
            val item = searchRelevanceAdapter.data[position]
            val keyStr = item.name
            customSearchView.removeWatch()
            updateKey(keyStr.trim(),item.id, item.type)
            customSearchView.addWatch()
            mViewBind.rvSearchResultRelevance.visibility = View.GONE
        }

        customSearchView.onSearchDeleteIconClickListener = {
            customSearchView.setSearchText("")
        }

    }

    /**
     * The text, currentId and currentType are updated before the empty check, so an empty key
     * still overwrites them. A null id is sent as "" to both the history update and the search
     * request.
     */
    private fun updateKey(keyStr: String, id: String?, type: String) {
        KeyboardUtils.hideKeyboard(this)
        customSearchView.searchEditText.setText(keyStr)
        customSearchView.searchEditText.setSelection(keyStr.length)
        currentId = id ?: ""
        currentType = type
        if(keyStr.trim().isEmpty()){
            showToast("请输入您想搜索的内容",this)
            return
        }
        if(id == null){
            updateSearchHistory(requestSearchViewModel,keyStr,"",type)
            currentPage = 1
            requestSearchViewModel.getSearchResult(keyStr, currentPage, currentSortType, currentSortOrder, "",type)
        }else{
            updateSearchHistory(requestSearchViewModel,keyStr,id,type)
            currentPage = 1
            requestSearchViewModel.getSearchResult(keyStr, currentPage, currentSortType, currentSortOrder, id,type)
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is released whenever the screen leaves the foreground; onDestroy releases it
        // again and also stops the search view's handler.
        videoListScrollListener?.destroyPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoListScrollListener?.destroyPlayer()
        customSearchView.removeHandler()
    }

}
