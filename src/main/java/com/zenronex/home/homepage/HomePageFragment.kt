/*
 * Shows a home screen as one staggered RecyclerView. A MultiTypeAdapter holds server-described
 * floors followed by masonry product goods that are paged in by load-more. initView registers the
 * binders and wires refresh, load-more and scroll handling, then observes the view-model LiveData.
 * The page response sets the background, the floor list is diffed into the adapter and starts
 * per-floor requests, and masonry pages are shown once the two-column floor signals it has
 * rendered. One shared video view, fetched under "homevideo", is moved into whichever TV floor
 * listed in tvPosition is visible after scrolling stops, on resume or when the fragment is shown
 * again. mHandler carries the msgW rotation message and the delayed play and footer calls, and it
 * is emptied when the view is destroyed.
 */
package com.zenronex.home.homepage

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.base.SaleChannelManager
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.ForceUpdateStatus
import com.zenronex.baselibrary.data.Item
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.screenHeight
import com.zenronex.baselibrary.ext.util.logd
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.schemeJump
import com.zenronex.baselibrary.ext.util.shouldShowUpgradeDialog
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.dialog.UpgradeManager
import com.zenronex.baselibrary.widget.dialog.UpgradesDialog
import com.zenronex.baselibrary.widget.view.WaterItemDecoration
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.zenronex.home.R
import com.zenronex.home.adapter.HomePageDiffCallback
import com.zenronex.home.databinding.FragmentHomepageBinding
import com.zenronex.home.homepage.subfloor.TwoColumnMultiRowViewBinderTen
import com.zenronex.home.homepage.subfloor.UnknownViewBinder
import com.zenronex.home.homepage.subfloor.WaterHeaderViewBinder
import com.zenronex.home.viewmodel.HomeViewModel
import com.zenronex.list.checkAndJumpToLiveRoom
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.share.showWxChatDialog
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * initView is the setup entry point. Observers registered there and in onResume use the fragment
 * itself as owner, while getDefaultAddressCode and getUpgradesInfo observe with
 * viewLifecycleOwner.
 */
class HomePageFragment : BaseFragment<FragmentHomepageBinding>() {
    internal val viewModel: HomePageViewModel by viewModels()
    /**
     * Fetched through the activity's ViewModelProvider, so the instance belongs to the host
     * activity and outlives this fragment's view. The first access needs the fragment to be
     * attached, because requireActivity throws otherwise.
     */
    internal val homeViewModel by lazy { ViewModelProvider(requireActivity()).get(HomeViewModel::class.java) }

    /**
     * Assigned in initView and read before that only at the cost of an
     * UninitializedPropertyAccessException. Its items mix floor objects with ProductItemData
     * goods, and showMasonryGoods tells them apart by that type.
     */
    internal lateinit var adapter: MultiTypeAdapter
    /**
     * True for the 500 ms after a go-to-top request. During that time onScrolled leaves
     * needTopLiveData unchanged, so the jump itself cannot flip the go-to-top button state.
     */
    private var isClickGoTop = false
    private var totalScrolledDistance = 0
    /**
     * Net sum of dy values since the last reset. It is set back to 0 only by the delayed part of
     * the go-to-top handling.
     */
    private var totalScrolled = 0


    // Common floor view binders
    private val bannerViewBinder by lazy { HomePageBannerViewBinder(this) }
    private val kingKongViewBinder by lazy { KingKongClickBinder(this) }
    private val imageSingleViewBinder by lazy { HomePageImageSingleViewBinder(this) }
    private val unknownViewBinder by lazy { UnknownViewBinder() }
    private val featuredLiveBinder by lazy { HomePageFeaturedLiveBinder(this) }
    /**
     * Lazy because the constructor needs requireActivity and homeViewModel. It is first built when
     * initView registers it.
     */
    private val featuredTVLiveBinder by lazy { HomePageTvLiveViewBinder(this,requireActivity(),homeViewModel) }



    // Masonry (waterfall) view binders
    private val recommendViewBinder by lazy { HotSaleProductItemViewBinder() }
    private val waterHeaderViewBinder by lazy { WaterHeaderViewBinder() }

    /**
     * Its onLiveContainerClickListener is set in initView. Clicks made before that reach no
     * handler.
     */
    private val twoColumnMultiRowViewBinder by lazy { TwoColumnMultiRowViewBinderTen(requireContext()) }

    private var isTopEnable: Boolean = true// whether the go-to-top action is enabled
    /**
     * Stays false until a masonry page has been displayed. Until then the load-more listener
     * ignores requests.
     */
    private var isMasonryDataRequestFinish = false
    /**
     * True from a load-more request until the next pull-to-refresh. It decides whether a masonry
     * response is appended at once or waits for the two-column render signal, and it is also
     * passed along with masonry requests.
     */
    private var isLoadMore = false

    /**
     * Adapter positions that hold TV floors. isPlayTv plays only a visible position found here,
     * and a pull-to-refresh clears the list before floors are reloaded.
     */
    internal val tvPosition: MutableList<Int> = mutableListOf()
    /**
     * -1 means no TV floor holds the player. isPlayTv sets it, and playAddTvView reads it.
     */
    private var playingPosition = -1

    /**
     * Holds at most one running timer. Both a refresh and onDestroy cancel it.
     */
    private var updateJob: Job? = null
    /**
     * Runs runCoroutineTimer inside lifecycleScope, so the coroutine ends with the fragment's
     * lifecycle even without an explicit cancel.
     */
    internal fun startCoroutineTimer(
        time: Long,
        isRetry: Boolean = false
    ) {
        // The previous job is cancelled first, so repeated calls never leave two timers running
        // side by side.
        updateJob?.cancel()
        updateJob = lifecycleScope.launch {
            runCoroutineTimer(this@HomePageFragment, time, isRetry)
        }
    }

    /**
     * Moves the shared TV player into the layout of the currently playing TV floor.
     */
    internal fun playAddTvView() {
        // Nothing is playing: pause the shared TV player
        if (playingPosition == -1) {
            homeViewModel.pauseTv("homevideo")
            return
        }

        // findViewByPosition returns null when the position is not laid out. In that case tvLayout
        // is null and the player stays where it is.
        val mView =
            (mViewBind.rvContent.layoutManager as StaggeredGridLayoutManager).findViewByPosition(
                playingPosition
            )
        val tvLayout = mView?.findViewById<FrameLayout>(R.id.tv_layout)
        val tv = VideoViewManager.instance().get("homevideo")
        // The player is moved only when it already has a parent. Unlike isPlayTv, this neither
        // starts playback nor changes playingPosition. The cast assumes the manager's entry is a
        // TxVideoView.
        if (tv != null && (tv as TxVideoView).parent != null && tvLayout != null) {
            (tv.parent as ViewGroup).removeView(tv)
            tvLayout.addView(tv)
        }
    }

    /**
     * getHomePage is requested before the observers are attached. LiveData hands the latest value
     * to a new observer, so a quick response is not lost.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getHomePage()

        addLoadingObserve(viewModel)

        // Turns off window animations for the whole host activity, not only this fragment.
        requireActivity().window?.setWindowAnimations(0)

        // Keeps this fragment instance across configuration changes. Fields such as tvPosition,
        // isLoadMore and adapter then survive while the view is rebuilt.
        setRetainInstance(true)

        adapter = MultiTypeAdapter()

        mViewBind.rvContent.adapter = adapter


        // Every class placed in adapter.items needs a binder registered in this block, because
        // MultiTypeAdapter looks the binder up by the item's class.
        adapter.register(BannerFloor::class.java, bannerViewBinder)
        adapter.register(KingKongFloor::class.java, kingKongViewBinder)
        adapter.register(ImageSingleFloor::class.java, imageSingleViewBinder)
        adapter.register(UnknownFloor::class.java, unknownViewBinder)
        adapter.register(FeatureLiveFloor::class.java, featuredLiveBinder)
        adapter.register(TvLiveFloor::class.java, featuredTVLiveBinder)
        adapter.register(TwoColumnMultiRowFloor::class.java, twoColumnMultiRowViewBinder)
        adapter.register(MasonryFloor::class.java, waterHeaderViewBinder)
        // ProductItemData is the masonry goods type. showMasonryGoods filters on it when a first
        // page replaces older goods.
        adapter.register(ProductItemData::class.java, recommendViewBinder)

        mViewBind.rvContent.addItemDecoration(WaterItemDecoration(requireContext(), 7f))


        // The room id and live type are wrapped in a HomePageLiveRoomAction and passed to
        // checkLogin, which decides when the action runs.
        twoColumnMultiRowViewBinder.onLiveContainerClickListener = { roomId, liveType ->
            checkLogin(HomePageLiveRoomAction(this, roomId, liveType))
        }


        // Keeps up to 30 off-screen item views without rebinding. This also keeps TV floor views
        // that scroll briefly out of sight.
        mViewBind.rvContent.setItemViewCacheSize(30)

        mViewBind.rvContent.suppressLayout(false)

        mViewBind.rvContent.setLayoutAnimation(null)

        (mViewBind.rvContent.getLayoutManager() as? StaggeredGridLayoutManager)?.setItemPrefetchEnabled(true)
        // Removes the over-scroll glow at both ends of the list.
        mViewBind.rvContent.overScrollMode = View.OVER_SCROLL_NEVER

        mViewBind.ivKefu.setOnClickListener {
            if (CacheUtil.isAgreePrivacy) {
                showPrivacyDialog(requireContext())
            } else {
                showWxChatDialog(requireContext())
            }

        }
        mViewBind.rlSearch.setOnClickListener {
            if (CacheUtil.isAgreePrivacy){
                showPrivacyDialog(requireContext())
            }else{
                CommonRouteUtil.commonService.navigatePage("/Search/SearchHistoryActivity")
            }
        }

        mViewBind.rvContent.adapter = adapter
        // Pull to refresh
        mViewBind.crlContent.setOnRefreshListener {
            // Closes any running load-more footer before reloading. Resetting isLoadMore makes the
            // next masonry page replace the old goods instead of being appended.
            mViewBind.crlContent.finishLoadMore(true)
            isLoadMore = false
            // Positions are cleared because the reloaded floors may sit at different indexes.
            tvPosition.clear()
            viewModel.getHomePage(false)
            homeViewModel.cnrTvGoodsVoList()
            // Stops the pending rotation message and the timer. startCoroutineTimer must be called
            // again for the timer to resume.
            mHandler.removeMessages(msgW)
            updateJob?.cancel()
        }

        mViewBind.rvContent.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mViewBind.rvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
            })


        // Toggles the go-to-top state while scrolling and resumes TV playback once scrolling stops
        mViewBind.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // This field is already twice the screen height. For a 2000 px screen it holds 4000.
            private val screenHeight: Int = requireContext().screenHeight * 2

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Twice the field, so four screen heights: 8000 px for a 2000 px screen.
                val heightThreshold = 2 * screenHeight;
                totalScrolled += dy
                // Example for a 2000 px screen: a net scroll of 8000 or more sets needTopLiveData
                // to true, and anything below that sets it to false. The check against 4000 that
                // follows also leads to false.
                if (totalScrolled >= heightThreshold) {
                    // The value is written only when it differs, which avoids dispatching the same
                    // value to observers again.
                    if (homeViewModel.needTopLiveData.value != true && !isClickGoTop) {
                        homeViewModel.needTopLiveData.value = true
                    }
                } else {
                    if (homeViewModel.needTopLiveData.value != false && !isClickGoTop) {
                        homeViewModel.needTopLiveData.value = false
                    }
                }
                if (totalScrolled < screenHeight) {
                    if (homeViewModel.needTopLiveData.value != false && !isClickGoTop) {
                        homeViewModel.needTopLiveData.value = false
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This clears only the pending TV-play runnable on mHandler. The msgW rotation
                    // message and the delayed no-more-data call stay queued.
                    mHandler.removeCallbacks(playTvRunnable)
                    // Any earlier pending run is dropped first. A new scroll that settles again
                    // within 200 ms replaces the scheduled call, so isPlayTv runs once per settled
                    // scroll.
                    mHandler.postDelayed(playTvRunnable, 200)

                }
            }

        })

        // A true value asks to jump to the top. scrollToPosition moves there without animation,
        // and isClickGoTop shields needTopLiveData from the scroll events the jump causes.
        homeViewModel.needToTopLiveData.observe(this) {
            if (it) {
                isClickGoTop = true
                isTopEnable = false
                mViewBind.crlContent.closeHeaderOrFooter()
                mViewBind.rvContent.scrollToPosition(0)
                // After 500 ms the flags are cleared, the scroll total restarts from 0 at the top,
                // and isPlayTv picks the TV floor that is now visible.
                Handler(Looper.getMainLooper()).postDelayed({
                    isClickGoTop = false
                    isTopEnable = true
                    totalScrolled = 0
                    isPlayTv()
                }, 500)
                // Both flags are reset to false, so the request is handled once. The observer
                // ignores the false value it receives.
                homeViewModel.needToTopLiveData.value = false
                homeViewModel.needTopLiveData.value = false
            }
        }


        // Ends the pull-to-refresh animation for both outcomes before handling the result.
        viewModel.homePageLiveData.observe(this) { result ->
            mViewBind.crlContent.finishRefresh()
            if (result.isSuccess) {
                "\u9996\u9875\u697c\u5c42\u4fe1\u606f: homePageLiveData isSuccess".loge()
                mViewBind.llError.visibility = View.GONE
                val styles = result.data?.pageContent?.styles

                if (styles != null) {
                    Glide.with(this@HomePageFragment).load(styles.backgroundImage)
                        .into(mViewBind.ivBackground)
                }
                // A non-empty background image wins. Colors are used only when the image is
                // missing or empty.
                val bgImage = styles?.backgroundImage
                if (bgImage != null && bgImage.isNotEmpty()) {
                    Glide.with(requireContext())
                        .load(bgImage)
                        .into(mViewBind.ivBackground)
                } else {
                    // Fall back to the background colors
                    val bgColor = styles?.backgroundColor
                    // Null entries are dropped, so the color list can be shorter than
                    // backgroundColor or empty.
                    var colors: List<String>? = null
                    if (bgColor != null && bgColor.isNotEmpty()) {
                        colors = bgColor.filterNotNull()
                    }
                    if (colors != null && colors.isNotEmpty()) {
                        if (bgColor!!.isNotEmpty()) {
                            // A single color gives a solid drawable. Two or more colors give a
                            // gradient whose direction comes from gradientDirection.
                            if (colors.size == 1) {
                                mViewBind.vBackground
                                    .setBackground(getGradientDrawable(colors[0]))
                            } else {
                                mViewBind.vBackground.setBackground(
                                    getGradientDrawable(
                                        styles?.gradientDirection.toString(),
                                        colors
                                    )
                                )
                            }
                        }
                    } else {
                        "\u6ca1\u6709\u80cc\u666f\u56fe\u7247\u4e5f\u6ca1\u6709\u7ed9\u80cc\u666f\u8272\u503c".logd("ZenroNex")
                    }
                }

                // Copies the current constraints of clRoot, changes only the background image's
                // ratio, and applies the result back. For example, width 750 and height 1000 give
                // "750:1000".
                val constraintSet = ConstraintSet()
                constraintSet.clone(mViewBind.clRoot)

                constraintSet.setDimensionRatio(
                    mViewBind.ivBackground.id,
                    styles?.width.toString() + ":" + styles?.height
                )
                constraintSet.applyTo(mViewBind.clRoot);

                mViewBind.crlContent.finishLoadMore(true)
            } else {
                "\u9996\u9875\u697c\u5c42\u4fe1\u606f: homePageLiveData isFailed".loge()
                // With no cached home page, the error panel and a reload button appear. With a
                // cached page, the cached content stays and the footer is marked as having no more
                // data.
                if (CacheUtil.getHomePage() == null) {
                    mViewBind.llError.visibility = View.VISIBLE
                    // Reassigned on each failure, which replaces the previous listener.
                    mViewBind.tvReload.setOnClickListener {
                        viewModel.getHomePage()
                    }
                } else {
                    mViewBind.crlContent.finishLoadMoreWithNoMoreData()
                }
            }
        }

        viewModel.floorsLiveData.observe(this) { it ->
            "\u9996\u9875\u697c\u5c42\u4fe1\u606f: it.isSuccess=${it.isSuccess}, adapter.items.isNotEmpty()=${adapter.items.isNotEmpty()}, CacheUtil.getHomePage()=${CacheUtil.getHomePage()}".loge()
            if (it.isSuccess) {
                // Floor requests are made only when the adapter already has items or no home page
                // is cached.
                if (adapter.items.isNotEmpty() || (CacheUtil.getHomePage() == null)) {
                    // When there is no two-column floor, nothing else would set the render signal.
                    // Setting it here keeps masonry goods that wait on it from being held back.
                    val isTwoColumnLayout = it?.data?.any { floor ->
                        floor is TwoColumnMultiRowFloor
                    } ?: (false)
                    if (!isTwoColumnLayout) {
                        "\u6e32\u67d3 \u4e0d\u5305\u542b\u53cc\u5217\uff0c\u53d1\u9001\u4e8b\u4ef6".loge()
                        homeViewModel.isTwoColumnDataRendered.value = true
                    }
                    it?.data?.forEach { floor ->
                        when (floor) {
                            is MasonryFloor -> {
                                // Both ids come from the current page response. If either is
                                // missing, return@forEach skips only this floor and moves on to
                                // the next.
                                val pageRequestId =
                                    viewModel.homePageLiveData.value?.data?.pageRequestId ?: return@forEach
                                val floorId = floor.floor.id.toString()
                                val contentId =
                                    viewModel.homePageLiveData.value?.data?.contentId ?: return@forEach
                                // The current isLoadMore value is sent along. After a
                                // pull-to-refresh it is false, so this requests a first page.
                                viewModel.getMasonryFloor(
                                    null,
                                    pageRequestId,
                                    contentId,
                                    floorId,
                                    isLoadMore = isLoadMore
                                )
                            }

                            is TwoColumnMultiRowFloor -> {
                                val pageRequestId =
                                    viewModel.homePageLiveData.value?.data?.pageRequestId ?: return@forEach
                                val contentId =
                                    viewModel.homePageLiveData.value?.data?.contentId ?: return@forEach
                                val floorId = floor.floor.id.toString()
                                // Always asks for page 1 without cache. HomePageFloorUpdateAction
                                // receives the result.
                                viewModel.getFloorData(
                                    pageNum = 1,
                                    pageSize = null,
                                    pageRequestId = pageRequestId,
                                    contentId = contentId,
                                    floorId = floorId,
                                    isNeedCache = false,
                                    successCallback = HomePageFloorUpdateAction(this@HomePageFragment)
                                )
                            }

                            else -> {

                            }
                        }
                    }
                }
            }

            // The floor list is rendered on every emission, success or not. Null data renders an
            // empty list. Masonry goods already shown stay under the new floors.
            lifecycleScope.launch {
                val goods = adapter.items.filterIsInstance<ProductItemData>()
                applyHomePageDiff(it?.data?.toList() ?: emptyList())
                showMasonryGoods(goods, false)
            }
        }

        // Masonry load more
        mViewBind.crlContent.setOnLoadMoreListener {
            // Load-more does nothing until a first masonry page has been shown. Its request uses
            // an empty floor id.
            if (isMasonryDataRequestFinish) {
                // Set before the request, so the response observer appends the page rather than
                // waiting for the render signal.
                isLoadMore = true
                val pageRequestId = viewModel.homePageLiveData.value?.data?.pageRequestId ?: return@setOnLoadMoreListener
                val contentId = viewModel.homePageLiveData.value?.data?.contentId ?: return@setOnLoadMoreListener
                viewModel.getMasonryFloor(null, pageRequestId, contentId, "", isLoadMore)
            }
        }

        // Masonry data
        viewModel.masonryLiveData.observe(this) { response ->
            if (response.isSuccess) {
                // Load-more is enabled again on any successful masonry response.
                mViewBind.crlContent.setEnableLoadMore(true)
                val masonryList = response.data?.list?.toMutableList() ?: mutableListOf()

                // Maps hasNextPage to 1 or 0. A null response or a null flag counts as no next
                // page.
                val nextPage = if (response.data?.hasNextPage == true) 1 else 0

                // An empty first page hides every masonry header floor. Each floor's index in
                // floorsLiveData is used as its adapter position for notifyItemChanged, and the
                // footer switches to no more data.
                if (masonryList.size == 0 && !isLoadMore) {
                    viewModel.floorsLiveData.value?.data?.forEachIndexed { index, floor ->
                        if (floor is MasonryFloor) {
                            floor.isNeedInitShow = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                    mViewBind.crlContent.finishLoadMoreWithNoMoreData()
                } else {
                    if (masonryList.size > 0) {
                        // Show the masonry items only after the two-column floor has been rendered,
                        // once: an earlier page's observer would add its goods again on a refresh.
                        homeViewModel.isTwoColumnDataRendered.removeObservers(this)
                        // LiveData replays its current value to a new observer. If the two-column
                        // floor has already signalled true, the goods show immediately.
                        homeViewModel.isTwoColumnDataRendered.observe(this) {
                            // This observer is meant for a first page only. Appended pages are
                            // handled by the isLoadMore branch further down.
                            if (!isLoadMore) {
                                if (it) {
                                    // The observer removes itself on the first true value, so a
                                    // later true cannot add the same page again.
                                    homeViewModel.isTwoColumnDataRendered.removeObservers(this)
                                    viewModel.floorsLiveData.value?.data?.forEachIndexed { index, floor ->
                                        if (floor is MasonryFloor) {
                                            floor.isNeedInitShow = true
                                            adapter.notifyItemChanged(index)
                                        }
                                    }
                                    "\u6e32\u67d3 \u53cc\u5217\u5df2\u52a0\u8f7d\u5b8c\u6210\uff0c\u6e32\u67d3\u70ed\u5356".loge()
                                    isMasonryDataRequestFinish = true
                                    // A first page replaces any goods shown before, and the
                                    // masonry header floors have just been made visible.
                                    showMasonryGoods(masonryList, true)
                                }
                            }
                        }
                        if (isLoadMore) {
                            "\u6e32\u67d3 \u52a0\u8f7d\u66f4\u591a\u6e32\u67d3\u70ed\u5356".loge()
                            isMasonryDataRequestFinish = true
                            // A load-more page is appended after the goods already shown.
                            showMasonryGoods(masonryList, false)
                        }
                    }
                    if (nextPage != 0) {
                        mViewBind.crlContent.finishLoadMore()
                    } else {
                        mViewBind.crlContent.finishLoadMore()
                        // With no next page, the current load finishes now, and the footer
                        // switches to no-more-data after 1 s. This call goes through mHandler, so
                        // it is dropped when the view is destroyed within that second.
                        mHandler.postDelayed(Runnable {
                            mViewBind.crlContent.finishLoadMoreWithNoMoreData()
                        }, 1000)
                    }
                }
            } else {
                // On a failed masonry request the footer stops offering more loads.
                mViewBind.crlContent.finishLoadMoreWithNoMoreData()
            }
        }
        getUpgradesInfo()
        getDefaultAddressCode()
    }

    /**
     * Puts masonry goods after the items the adapter holds at this moment (a floor list may have
     * replaced them since the page arrived); a first page takes the place of the goods shown before.
     */
    private fun showMasonryGoods(goods: List<Any>, isFirstPage: Boolean) {
        // Taken before the list is replaced, because DiffUtil needs the old list for comparison.
        val shown = adapter.items
        // Example: shown is [floorA, floorB, g1, g2] and goods is [g3]. A first page gives
        // [floorA, floorB, g3], while load-more gives [floorA, floorB, g1, g2, g3].
        adapter.items = shown.filter { !isFirstPage || it !is ProductItemData } + goods
        // The diff between the old and new lists is computed on the calling thread. Only the
        // changed rows are notified to the adapter.
        DiffUtil.calculateDiff(HomePageDiffCallback(shown, adapter.items)).dispatchUpdatesTo(adapter)
    }

    /**
     * Example: gradientDirection 1 becomes "1" and gives TOP_BOTTOM. Any other value, including a
     * null that toString turns into "null", gives LEFT_RIGHT.
     */
    private fun getGradientDrawable(orientation: String, backgroundColor: List<String>): GradientDrawable {
        return GradientDrawable(
            if (orientation == "1") GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.LEFT_RIGHT,
            convertColorListToIntArray(backgroundColor)
        )
    }

    private fun getGradientDrawable(backgroundColor: String): GradientDrawable {
        val drawable = GradientDrawable()
        val color = if (backgroundColor.startsWith("#")) backgroundColor else "#$backgroundColor"
        // Example: "FF0000" becomes "#FF0000". Color.parseColor throws IllegalArgumentException
        // for a string it cannot parse, and that exception is not caught here.
        drawable.setColor(Color.parseColor(color))
        return drawable
    }

    // Parses color strings, adding a leading '#' where missing
    private fun convertColorListToIntArray(colorList: List<String>): IntArray {
        // Keeps the server's order, so the gradient colors appear in the same sequence as listed.
        val colors = IntArray(colorList.size)
        colorList.forEachIndexed { index, color ->
            val value = if (color.startsWith("#")) color else "#$color"
            colors[index] = Color.parseColor(value)
        }
        return colors
    }

    /**
     * Uses the user id when logged in and an empty string otherwise. A logged-in state with no
     * cached user yields the string "null" through the safe call and toString.
     */
    private fun getDefaultAddressCode() {
        val defaultAddressCode = if (CacheUtil.isLogin()) {
            val userBean = CacheUtil.getUser()
            userBean?.userId.toString()
        } else {
            ""
        }
        homeViewModel.findDefaultAddressCode(defaultAddressCode.toString())
        // The request is sent before the observer is attached. LiveData's replay still delivers
        // the result, which is then stored through CacheUtil.setDefaultAddress.
        homeViewModel.defaultAddressCode.observe(viewLifecycleOwner) { response ->
            response.data?.let {
                CacheUtil.setDefaultAddress(it)
            }
        }
    }

    /**
     * lastShowTime, the last version and isShow are read once, before the request. Every later
     * response is judged against these snapshot values.
     */
    private fun getUpgradesInfo() {
        val upgradeManager = UpgradeManager(requireContext())
        val lastShowTime = upgradeManager.lastShowTime
        val lastAppVersion = upgradeManager.getLastAppVersion(requireContext())
        val isShow = upgradeManager.isShow
        homeViewModel.getUpgradesInfo()
        homeViewModel.appUpgradesInfo.observe(viewLifecycleOwner) { response ->
            response.data?.let {
                // Null fields count as 0, so a missing mandatoryUpdate never matches the required
                // status. Example: mandatoryUpdate null, isUpdate 1 and isShow false lead to the
                // second branch.
                val updateStatus = it.mandatoryUpdate ?: 0
                val hasNewVersion = it.isUpdate ?: 0
                val newVersion = it.version ?: ""
                // The branches are checked in order, and at most one dialog is shown per response.
                if (updateStatus == ForceUpdateStatus.REQUIRED.value) {
                    UpgradesDialog(requireContext(), it, upgradeManager, 1).show()
                } else if (hasNewVersion == 1 && !isShow) {
                    UpgradesDialog(requireContext(), it, upgradeManager, 2).show()
                } else if (shouldShowUpgradeDialog(
                        newVersion,
                        lastAppVersion,
                        lastShowTime
                    ) && hasNewVersion == 1
                ) {
                    UpgradesDialog(requireContext(), it, upgradeManager, 2).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A true refresh event reloads the home page.
        eventViewModel.refreshHomeEvent.observe(this) { needRefresh ->
            if (needRefresh == true) {
                LogUtils.debugInfo("lf--- onResume--- saleChannelId: ${SaleChannelManager.saleChannelId}")
                viewModel.getHomePage(false)
            }
        }
        // Runs only while the fragment is visible. A hidden fragment is handled by onHiddenChanged
        // instead.
        if (!isHidden) {
            homeViewModel.cnrTvGoodsVoList()
            isPlayTv()

        }

    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared TV player whenever the fragment leaves the foreground.
        homeViewModel.pauseTv("homevideo")
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeMessages(msgW)
        updateJob?.cancel()
        // Releases every video held by VideoViewManager, not only the "homevideo" player.
        VideoViewManager.instance().releaseAllVideo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every pending callback and message on mHandler: the play runnable, msgW and the
        // delayed no-more-data call.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.debugInfo("lf---tv Fragment\u751f\u547d\u5468\u671f: onViewCreated")
        // Observes the view lifecycle, which ends before the fragment's own lifecycle. Its
        // onDestroy also empties mHandler.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                LogUtils.debugInfo("lf---tv Fragment\u751f\u547d\u5468\u671f: onResume")
            }

            override fun onPause(owner: LifecycleOwner) {
                LogUtils.debugInfo("lf---tv Fragment\u751f\u547d\u5468\u671f: onPause")
            }

            override fun onDestroy(owner: LifecycleOwner) {
                LogUtils.debugInfo("lf---tv Fragment\u751f\u547d\u5468\u671f: onDestroy")
                mHandler.removeCallbacksAndMessages(null)
            }
        })
    }

    /**
     * Plays the TV floor visible on screen, pausing the TV player when none is visible.
     */
    fun isPlayTv() {
        var mPosition = -1
        val manager = mViewBind.rvContent.layoutManager as StaggeredGridLayoutManager
        // Only the first entry of each per-span array is used, which belongs to span 0. For
        // example, first positions [3, 4] and last positions [9, 10] give the range 3..9.
        val firstItemPositions = manager.findFirstVisibleItemPositions(null).firstOrNull() ?: 0
        val lastItemPositions = manager.findLastVisibleItemPositions(null).firstOrNull() ?: 0

        // When nothing is laid out, the entries are -1. findViewByPosition then returns null, and
        // no TV floor matches.
        if (firstItemPositions <= lastItemPositions) {
            for (i in firstItemPositions..lastItemPositions) {
                LogUtils.debugInfo("lf---tv isPlayTv position\uFF1A $i")
                // Only positions listed in tvPosition that currently have a view are considered.
                // If several match, the last one decides playingPosition.
                if (manager.findViewByPosition(i) != null && tvPosition.contains(i)) {
                    val mView = manager.findViewByPosition(i)
                    val tvLayout = mView?.findViewById<FrameLayout>(R.id.tv_layout)
                    // The shared player is moved out of its old parent into this floor's tv_layout
                    // and started unless it is already playing.
                    if (tvLayout != null) {
                        val tv = VideoViewManager.instance().get("homevideo")
                        if (tv != null) {
                            val videoView = tv as TxVideoView
                            val parent = videoView.parent as ViewGroup?
                            parent?.removeView(videoView)
                            tvLayout.addView(videoView)
                            playingPosition = i
                            if(!videoView.isPlaying()){
                                videoView.start()
                            }
                        }
                    } else {
                        // A TV position whose view has no tv_layout pauses the player and clears
                        // playingPosition.
                        homeViewModel.pauseTv("homevideo")
                        playingPosition = -1
                    }
                    // Records the last TV position seen in the range, whether or not its view had
                    // a tv_layout.
                    mPosition = i
                }
            }
        }
        // A value of -1 is never in tvPosition, so when no visible TV floor was found the player
        // is paused.
        if (tvPosition.contains(mPosition)) {
            LogUtils.debugInfo("lf---tv tvPosition.contains(mPosition)\uFF1A $mPosition")
        } else {
            homeViewModel.pauseTv("homevideo")
            LogUtils.debugInfo("lf---tv stop ---- position\uFF1A $mPosition")
        }
        // The player is muted at the end of every pass.
        homeViewModel.tvMute()
    }

    private fun isPlayerOneThirdVisible(playerView: View): Boolean {
        val playerRect = Rect()
        if (!playerView.getGlobalVisibleRect(playerRect)) {
            // playerView is not visible at all
            return false
        }

        val recyclerViewRect = Rect()
        mViewBind.rvContent.getGlobalVisibleRect(recyclerViewRect)

        // Stays empty when the rectangles do not intersect
        val intersectRect = Rect()
        intersectRect.setIntersect(playerRect, recyclerViewRect)
        val totalViewArea =
            playerRect.width() * (playerRect.height())

        val visibleArea =
            intersectRect.width() * (intersectRect.height())

        val visibilityRatio = if (totalViewArea > 0) (visibleArea.toFloat() / totalViewArea) else 0f
        var result = String.format("%.2f", visibilityRatio * 100)
        LogUtils.debugInfo("lf---\u64ad\u653e\u5668\u53ef\u89c1\u6bd4\u4f8b: $result%")
        return visibilityRatio >= 0.33f
    }

    private fun isPlayerOneThirdVisible(playerView: View, recyclerView: RecyclerView): Boolean {
        val playerRect = Rect()
        if (!playerView.getGlobalVisibleRect(playerRect)) {
            // playerView is not visible at all
            return false
        }

        val recyclerViewRect = Rect()
        recyclerView.getGlobalVisibleRect(recyclerViewRect)

        // Stays empty when the rectangles do not intersect
        val intersectRect = Rect()
        intersectRect.setIntersect(playerRect, recyclerViewRect)
        val totalViewArea =
            playerRect.width() * (playerRect.height())

        val visibleArea =
            intersectRect.width() * (intersectRect.height())

        val visibilityRatio = if (totalViewArea > 0) (visibleArea.toFloat() / totalViewArea) else 0f
        var result = String.format("%.2f", visibilityRatio * 100)
        LogUtils.debugInfo("lf---\u64ad\u653e\u5668\u53ef\u89c1\u6bd4\u4f8b: $result%")
        return visibilityRatio >= 0.33f
    }

    private fun playVideoAtPosition(position: Int) {
        val layoutManager = mViewBind.rvContent.layoutManager as LinearLayoutManager

        val layoutView = layoutManager.findViewByPosition(position)
        if (layoutView == null) {
            return
        }
        val tvLayout = layoutView.findViewById<FrameLayout>(R.id.tv_layout)
        if (tvLayout == null) {
            return
        }
        val tv = VideoViewManager.instance().get("homevideo")
        if (tv == null) {
            return
        }
        val videoView = tv as TxVideoView
        // Detach the player from its current parent
        val parent = videoView.parent as? ViewGroup
        parent?.removeView(videoView)
        tvLayout.addView(videoView)
        if (!videoView.isPlaying()) {
            videoView.start()
        }

    }


    /**
     * mHandler handles only messages with this what value. Any other message is left unhandled.
     */
    internal val msgW: Int = 11
    /**
     * Bound to the main looper, so its callbacks run on the UI thread where views may be touched.
     */
    internal val mHandler: Handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == msgW) {
                // Each msgW message asks for the next TV goods list. This handler does not send
                // msgW again itself.
                homeViewModel.nextTvGoodsVoList()
                return true
            }
            // Returning false lets the Handler fall back to its default handling for other
            // messages.
            return false
        }
    })

    /**
     * Kept as a single instance, so removeCallbacks in the scroll listener can find and cancel the
     * pending run.
     */
    private val playTvRunnable: Runnable = Runnable {
        LogUtils.debugInfo("lf--- Item at position  ---- NestedScrollView", "\u6ed1\u52a8\u505c\u6b62")
        isPlayTv()
    }

    /**
     * When logged in on the network type checked below, the room is opened directly through
     * schemeJump without checkAndJumpToLiveRoom. All other cases go through
     * checkAndJumpToLiveRoom, which gets schemeJump as its callback.
     */
    internal fun jumpLiveRoomActivity(item: Item) {
        if (CacheUtil.isLogin()) {
            // On a mobile network, playback needs the user's consent to use data
            if (PlayerUtils.getNetworkType(requireContext()) == 4) {
                // Once data playback has been allowed for the app, no dialog is asked again.
                if (BaseApp.isFlowPlay) {
                    if (CacheUtil.isAgreePrivacy) {
                        showPrivacyDialog(requireContext())
                    } else {
                        schemeJump(requireContext(), item.scheme)
                    }
                } else {
                    showCustomDialog(item.scheme)
                }
            } else {
                // On other networks no data-use question is asked.
                if (CacheUtil.isAgreePrivacy) {
                    showPrivacyDialog(requireContext())
                } else {
                    checkAndJumpToLiveRoom(item.roomId, item.liveType) {
                        schemeJump(requireContext(), item.scheme)
                    }
                }
            }
        } else {
            // A logged-out user gets no network check at all.
            if (CacheUtil.isAgreePrivacy) {
                showPrivacyDialog(requireContext())
            } else {
                checkAndJumpToLiveRoom(item.roomId, item.liveType) {
                    schemeJump(requireContext(), item.scheme)
                }
            }
        }
    }

    /**
     * A dialog that asks whether to watch using mobile data.
     */
    private fun showCustomDialog(
        scheme: String
    ) {
        val dialog = CustomDialog(requireContext())
        dialog.setTitle("\u6e29\u99a8\u63d0\u793a")
        dialog.setContent("\u662f\u5426\u4f7f\u7528\u6d41\u91cf\u89c2\u770b\uff1f")
        dialog.setOkText("\u786e\u5b9a")
        dialog.setCancelText("\u53d6\u6d88")
        // Cancelling is handled by CustomDialogCancelListener.
        dialog.setCancelListener(CustomDialogCancelListener())
        // Confirming allows data playback and opens the live room
        dialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                // The consent is stored on BaseApp, so later jumps in this process skip the
                // dialog.
                BaseApp.isFlowPlay = true
                schemeJump(requireContext(), scheme)
                customDialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Showing or hiding through a fragment transaction does not call onResume or onPause, so this
     * method does the same pause and replay work for that case.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            homeViewModel.pauseTv("homevideo");
        } else {
            // On becoming visible, the TV goods list is refreshed and the visible TV floor is
            // picked again, as in onResume.
            homeViewModel.cnrTvGoodsVoList()
            isPlayTv()
        }
    }
}
