/*
 * Hosts a recommendation feed in a RecyclerView and manages inline video and live-stream playback
 * for its rows. The ViewModel pages data into a MultiTypeAdapter, and four binder subclasses
 * render the row types and send clicks back here. When scrolling stops, the scroll listener picks
 * the first playable visible row. handleScroll then starts that row and restores the cover on the
 * previously playing row. currentVerticalPosition is the state that the scroll listener, the
 * banner page callbacks and onResume all share. Playback is held back on network type 4 until
 * BaseApp.isFlowPlay is set, which the dialog in fillNetType does.
 */
package com.zenronex.home.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.list.R
import com.zenronex.list.databinding.ActivityRecommendBigBinding
import com.zenronex.list.productlist.dialog.DialogChooseSku
import com.zenronex.list.recommend.big.adapter.BannerViewPager2Adapter
import com.zenronex.home.homepage.core.OnFocusChangedScrollListener
import com.zenronex.list.recommend.big.model.BigRecommend
import com.zenronex.list.recommend.big.model.RecommendBannerSub
import com.zenronex.list.recommend.big.model.RecommendBigLive
import com.zenronex.list.recommend.big.model.RecommendBigPromotionNormal
import com.zenronex.list.recommend.big.model.RecommendBigPromotionSpecial
import com.zenronex.list.recommend.big.model.RecommendBigRegular
import com.zenronex.list.recommend.big.player.MediaPlayerManager
import com.zenronex.list.recommend.big.viewmodel.RecommendBigViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import java.util.ArrayList
import kotlin.text.isNullOrBlank

//大首页-今日推荐的tab
class HomeRecommendFragment : BaseFragment<ActivityRecommendBigBinding>() {

    /**
     * Assigned in initView and hidden from the first-page observer, so it must not be touched
     * before initView runs.
     */
    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen

    /**
     * One adapter holds every row type; the binders are registered on it in initView, and its
     * items list is read by index throughout the position helpers below.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    private val viewModel: RecommendBigViewModel by viewModels()

    /**
     * Adapter index of the row chosen for playback, or -1 when none is chosen. handleScroll reads
     * it as the previous row before the scroll listener overwrites it, so this is the only place
     * the last played row is remembered.
     */
    internal var currentVerticalPosition = -1

    /**
     * Written by the live row click before navigation.
     */
    var roomId: String = "";

    private val liveViewBinder: LiveBinder by lazy { LiveBinder() }

    private inner class LiveBinder : com.zenronex.list.recommend.big.viewbinder.LiveViewBinder() {
        /**
         * A gated click goes through fillNetType, whose dialog only navigates, via the success
         * callback, after the user confirms. Cancelling leaves the user on this page. The ungated
         * path goes straight through checkLogin to the live room route.
         */
        override fun onLiveRoomClick(roomId: String, position: Int) {
            this@HomeRecommendFragment.roomId = roomId
            if (PlayerUtils.getNetworkType(context) == 4 && !BaseApp.isFlowPlay) {
                fillNetType(position) {
                    checkLogin {
                        CommonRouteUtil.commonService.navigatePageArgs(requireContext(), "/live/liveRoom", roomId, "")
                    }
                }
            } else {
                checkLogin {
                    CommonRouteUtil.commonService.navigatePageArgs(requireContext(), "/live/liveRoom", roomId, "")
                }
            }
        }

        /**
         * The spec list falls back to an empty ArrayList so the dialog never receives null specs;
         * the other arguments come unchanged from the row's recommend data.
         */
        override fun bottomButtonClick(itemData: RecommendBigLive) {
            DialogChooseSku().apply {
                setChooseSku(
                    itemData.recommend.specJsonVos ?: ArrayList(),
                    itemData.recommend.goodsSpecValueJson,
                    itemData.recommend.goodsList,
                    itemData.recommend.defaultGoodsId,
                    "1",
                    object : DialogChooseSku.OnSelectResultListener {
                        override fun selectItemSku(goodsList: GoodsDetailData.GoodsList, num: String) {

                        }
                    })
                // Shown on the child fragment manager, so the dialog is tied to this fragment's
                // lifecycle rather than the activity's.
                show(this@HomeRecommendFragment.childFragmentManager)
            }
        }
    }

    private val promotionNormalViewBinder: PromotionNormalBinder by lazy { PromotionNormalBinder() }

    /**
     * Binder for promotion rows; also reports banner page changes so playback follows the visible
     * banner page.
     */
    private inner class PromotionNormalBinder : com.zenronex.list.recommend.big.viewbinder.PromotionNormalViewBinder() {
        override fun bottomButtonClick(itemData: RecommendBigPromotionNormal) {
            DialogChooseSku().apply {
                setChooseSku(
                    itemData.recommend.specJsonVos ?: ArrayList(),
                    itemData.recommend.goodsSpecValueJson,
                    itemData.recommend.goodsList,
                    itemData.recommend.defaultGoodsId,
                    "1",
                    object : DialogChooseSku.OnSelectResultListener {
                        override fun selectItemSku(goodsList: GoodsDetailData.GoodsList, num: String) {

                        }
                    })
                show(this@HomeRecommendFragment.childFragmentManager)
            }
        }

        /**
         * On network type 4 without isFlowPlay, fillNetType asks first and calls handleScroll only
         * on confirm. Otherwise the row plays at once. currentVerticalPosition is not changed
         * here.
         */
        override fun onItemPlayClick(itemData: RecommendBigPromotionNormal, position: Int, holder: BannerViewPager2Adapter.VideoViewHolder, recommendBannerSub: RecommendBannerSub) {
            if (PlayerUtils.getNetworkType(context) == 4 && !BaseApp.isFlowPlay) {
                fillNetType(position)
            } else {
                handleScroll(position)
            }
        }

        /**
         * Plays only when three things hold: the banner is on its first relative page, a video
         * holder exists, and this row is the current play row. Any other page stops playback and
         * restores the current row's cover. For example, swiping the current row's banner from
         * page 0 to page 1 stops the video. A null videoName on page 0 does nothing at all.
         */
        override fun onItemPageSelected(
            viewBinderPosition: Int,
            subItemData: RecommendBannerSub,
            holder: BannerViewPager2Adapter.VideoViewHolder?,
            realPosition: Int,
            relativePosition: Int
        ) {
            if (relativePosition == 0 && holder != null && currentVerticalPosition == viewBinderPosition) {
                //播放当前视频
                subItemData.video?.videoName?.let {
                    holder.ivThumb.visibility = View.GONE
                    holder.ivPlay.visibility = View.GONE
                    // The cover and play icon are hidden before start, so the video view in
                    // rlContent is not covered.
                    MediaPlayerManager.startNewVideo(requireActivity(), holder.rlContent, it, subItemData.isMute, false)
                }
            } else {
                //暂停视频播放
                MediaPlayerManager.stopVideo()
                //更改上一条播放的视频封面和播放按钮
                resetLastPlayUI(currentVerticalPosition)
            }
        }
    }

    private val regularViewBinder: RegularBinder by lazy { RegularBinder() }

    /**
     * Regular rows share the promotion rows' SKU dialog, network gate and banner playback rules.
     */
    private inner class RegularBinder : com.zenronex.list.recommend.big.viewbinder.RegularViewBinder() {

        override fun bottomButtonClick(itemData: RecommendBigRegular) {
            DialogChooseSku().apply {
                setChooseSku(
                    itemData.recommend.specJsonVos ?: ArrayList(),
                    itemData.recommend.goodsSpecValueJson,
                    itemData.recommend.goodsList,
                    itemData.recommend.defaultGoodsId,
                    "1",
                    object : DialogChooseSku.OnSelectResultListener {
                        override fun selectItemSku(goodsList: GoodsDetailData.GoodsList, num: String) {

                        }
                    })
                show(this@HomeRecommendFragment.childFragmentManager)
            }
        }

        /**
         * Same gate as the other binders: the dialog path on blocked networks, otherwise immediate
         * handleScroll.
         */
        override fun onItemPlayClick(itemData: RecommendBigRegular, position: Int, holder: BannerViewPager2Adapter.VideoViewHolder, recommendBannerSub: RecommendBannerSub) {
            if (PlayerUtils.getNetworkType(context) == 4 && !BaseApp.isFlowPlay) {
                fillNetType(position)
            } else {
                handleScroll(position)
            }
        }

        /**
         * Video plays only for relative page 0 of the row that currentVerticalPosition points at;
         * every other page change stops the player and restores covers.
         */
        override fun onItemPageSelected(
            viewBinderPosition: Int,
            subItemData: RecommendBannerSub,
            holder: BannerViewPager2Adapter.VideoViewHolder?,
            realPosition: Int,
            relativePosition: Int
        ) {
            if (relativePosition == 0 && holder != null && currentVerticalPosition == viewBinderPosition) {
                //播放当前视频
                subItemData.video?.videoName?.let {
                    holder.ivThumb.visibility = View.GONE
                    holder.ivPlay.visibility = View.GONE
                    MediaPlayerManager.startNewVideo(requireActivity(), holder.rlContent, it, subItemData.isMute, false)
                }
            } else {
                //暂停视频播放
                MediaPlayerManager.stopVideo()
                //更改上一条播放的视频封面和播放按钮
                resetLastPlayUI(currentVerticalPosition)
            }
        }
    }

    private val promotionSpecialViewBinder: PromotionSpecialBinder by lazy { PromotionSpecialBinder() }

    /**
     * Special promotion rows follow the same click, play and page-selection flow as the normal
     * promotion binder.
     */
    private inner class PromotionSpecialBinder : com.zenronex.list.recommend.big.viewbinder.PromotionSpecialViewBinder() {
        override fun bottomButtonClick(itemData: RecommendBigPromotionSpecial) {
            DialogChooseSku().apply {
                setChooseSku(
                    itemData.recommend.specJsonVos ?: ArrayList(),
                    itemData.recommend.goodsSpecValueJson,
                    itemData.recommend.goodsList,
                    itemData.recommend.defaultGoodsId,
                    "1",
                    object : DialogChooseSku.OnSelectResultListener {
                        override fun selectItemSku(goodsList: GoodsDetailData.GoodsList, num: String) {

                        }
                    })
                show(this@HomeRecommendFragment.childFragmentManager)
            }
        }

        /**
         * handleScroll uses the row's type to decide between live and banner video.
         */
        override fun onItemPlayClick(itemData: RecommendBigPromotionSpecial, position: Int, holder: BannerViewPager2Adapter.VideoViewHolder, recommendBannerSub: RecommendBannerSub) {
            if (PlayerUtils.getNetworkType(context) == 4 && !BaseApp.isFlowPlay) {
                fillNetType(position)
            } else {
                handleScroll(position)
            }
        }

        /**
         * Because MediaPlayerManager is used as a single shared player here, stopping on any
         * off-page selection also stops video started by another row.
         */
        override fun onItemPageSelected(
            viewBinderPosition: Int,
            subItemData: RecommendBannerSub,
            holder: BannerViewPager2Adapter.VideoViewHolder?,
            realPosition: Int,
            relativePosition: Int
        ) {
            if (relativePosition == 0 && holder != null && currentVerticalPosition == viewBinderPosition) {
                //播放当前视频
                subItemData.video?.videoName?.let {
                    holder.ivThumb.visibility = View.GONE
                    holder.ivPlay.visibility = View.GONE
                    MediaPlayerManager.startNewVideo(requireActivity(), holder.rlContent, it, subItemData.isMute, false)
                }
            } else {
                //暂停视频播放
                MediaPlayerManager.stopVideo()
                //更改上一条播放的视频封面和播放按钮
                resetLastPlayUI(currentVerticalPosition)
            }
        }
    }

    /**
     * Casts on every access, so rvContent must carry a LinearLayoutManager or the cast throws.
     */
    private val layoutManager: LinearLayoutManager
        get() = (mViewBind.rvContent.layoutManager as LinearLayoutManager)

    /**
     * The order matters: the player is initialised before any row can start video, the binders are
     * registered before the adapter is attached, and the fetch is issued only after all observers
     * exist.
     */
    override fun initView(savedInstanceState: Bundle?) {
        MediaPlayerManager.initVideoView(requireActivity())
        val viewDataBinding = mViewBind

        adapter.let {
            it.register(RecommendBigLive::class.java, liveViewBinder)
            it.register(RecommendBigPromotionNormal::class.java, promotionNormalViewBinder)
            it.register(RecommendBigPromotionSpecial::class.java, promotionSpecialViewBinder)
            it.register(RecommendBigRegular::class.java, regularViewBinder)
        }

        viewDataBinding.rvContent.adapter = adapter

        // Ten placeholder rows of skeleton_recommend are shown over rvContent until the first
        // non-empty page arrives; hiding the skeleton restores the real adapter.
        recyclerViewSkeletonScreen = Skeleton.bind(mViewBind.rvContent)
            .adapter(adapter)
            .shimmer(false)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .color(R.color.font_ffffff)
            .load(R.layout.skeleton_recommend)
            .show()

        // focus callbacks choose playback only when scrolling has stopped, but the load-more check
        // below runs on every callback.
        viewDataBinding.rvContent.addOnScrollListener(object : OnFocusChangedScrollListener() {
            override fun onFocusChanged(positions: List<Int>, isScrollStop: Boolean) {
                // An empty position list is ignored; the first entry is treated as the topmost
                // row.
                val position = positions.firstOrNull() ?: return
                if (isScrollStop) {
                    // Scans from the top row down to the last visible row for a live row or a row
                    // with a non-blank video.
                    val findPositionByNeedPlay = findPositionByNeedPlay(position)
                    //position 是 上方的第一条数据数据index
                    //屏幕是否有可播放的item
                    if(findPositionByNeedPlay == -1  ) {
                        // With no playable row visible, playback stops and currentVerticalPosition
                        // becomes -1.
                        MediaPlayerManager.stopVideo()
                    }else{
                        //不相等走处理，否则走自身继续播放
                        if(findPositionByNeedPlay != currentVerticalPosition){
                            //移动网络且未允许流量播放时不播放
                            if(PlayerUtils.getNetworkType(context) == 4 && !BaseApp.isFlowPlay){
                            }else{
                                //暂停上一次的播放 更改上一次的ui 播放新的item
                                handleScroll(findPositionByNeedPlay)
                            }
                        }
                     }
                    // Updated even when the network gate skipped playback, so onResume and page
                    // callbacks later target this row.
                    currentVerticalPosition = findPositionByNeedPlay
                    loge("position:${position}","gwl---position")
                    loge("currentPosition:${currentVerticalPosition}","gwl---position")
                }

                // Preloads when the top row is within ten of the end; for example, with 30 items a
                // top row of 21 gives 21 > 20 and requests the next page.
                if (position > adapter.items.size - 10){
                    viewModel.loadMoreBigRecommend()
                }
            }
        })

        viewDataBinding.crlContent.setOnLoadMoreListener { }

        // Only successful results are used. The skeleton is hidden only for page 1 with a size
        // above 0, so an empty first page keeps the placeholders up.
        viewModel.bigRecommendLiveData.observe(viewLifecycleOwner) {
            if(it.isSuccess){
                val size = (it.data as BigRecommend?)?.size ?: 0
                if (size > 0 && (it.data as BigRecommend?)?.pageNum == 1) {
                    recyclerViewSkeletonScreen.hide()
                }
                (it.data as BigRecommend?)?.let { it1 ->
                    viewModel.convertBigRecommendData(it1)
                }
            }
        }

        // The whole list is replaced and fully redrawn on each emission, so the ViewModel must
        // emit the accumulated list rather than just the new page.
        viewModel.bigRecommendLoadMoreLiveData.observe(viewLifecycleOwner) { list ->
            adapter.items = list
            adapter.notifyDataSetChanged()
        }

        // Ends the refresh layout's load-more state, switching to its no-more-data state when
        // there is no next page.
        viewModel.hasNextPageLiveData.observe(viewLifecycleOwner) {
            if (it) {
                mViewBind.crlContent.finishLoadMore()
            } else {
                mViewBind.crlContent.finishLoadMoreWithNoMoreData()
            }
        }

        viewModel.fetchBigRecommend()
    }

    /**
     * Each lookup returns silently when the row is off screen, not a RecommendBigLive, missing
     * rl_content, or missing a live URL.
     */
    private fun toggleLive(currentPosition: Int) {
        mViewBind.apply {
            val viewByPosition = layoutManager.findViewByPosition(currentPosition) ?: return
            val liveData = adapter.items[currentPosition] as? RecommendBigLive ?: return
            val rlContent = viewByPosition.findViewById<RelativeLayout>(R.id.rl_content) ?: return
            // The live stream uses the row's rl_content container with the mute flag passed as
            // false.
            MediaPlayerManager.startNewVideo(
                requireActivity(),
                rlContent,
                liveData.recommend.live?.liveUrl?:return,
                false
            )
        }
    }

    /**
     * Starts the banner video of a row only when its ViewPager2 shows page 0; any other page stops
     * the player instead.
     */
    private fun toggleVideo(currentPosition: Int) {
        mViewBind.apply {
            val viewByPosition = layoutManager.findViewByPosition(currentPosition) ?: return
            val viewPager2 = viewByPosition.findViewById<ViewPager2>(R.id.viewpager2)
            val bannerViewPager2Adapter: BannerViewPager2Adapter? = viewPager2?.adapter as? BannerViewPager2Adapter
            // The first banner entry decides whether this row has video at all; a blank videoName
            // returns before anything is started or stopped.
            val singleData: RecommendBannerSub? = bannerViewPager2Adapter?.data?.get(0)
            if (singleData?.video?.videoName.isNullOrBlank()) return
            val rlContent = viewByPosition.findViewById<RelativeLayout>(R.id.rl_banner_content)
            val currentItem = viewPager2.currentItem
            val ivThumb = viewByPosition.findViewById<ImageView>(R.id.iv_content)
            val ivPlay = viewByPosition.findViewById<ImageView>(R.id.iv_play)
            // The URL comes from the row's recommend.video via getUrl, while mute comes from the
            // first banner entry, defaulting to muted.
            if (currentItem == 0) {
                getUrl(currentPosition)?.let {
                    MediaPlayerManager.startNewVideo(
                        requireActivity(),
                        rlContent,
                        it,
                        singleData?.isMute ?: true
                    ) {
                        // The block refreshes the banner adapter, then posts the cover and icon
                        // hiding to the ViewPager2. Because the hide is posted, it runs after the
                        // refresh has rebound the pages.
                        bannerViewPager2Adapter?.notifyDataSetChanged()
                        viewPager2.post {
                            ivThumb.visibility = View.GONE
                            ivPlay.visibility = View.GONE
                        }
                    }
                }
            } else {
                // A non-zero page means no video page is showing for this row.
                MediaPlayerManager.stopVideo()
            }

        }
    }


    /**
     * 恢复滚走的item的视频封面和播放按钮
     */
    internal fun resetLastPlayUI(currentPosition: Int) {
        // Type 1 rows only look up their views here. The banner branch checks the pages at
        // currentItem + 1, currentItem and currentItem - 1, because neighbouring pages may hold
        // the video holder.
        if (getType(currentPosition) == 1) {
                //TODO 恢复直播相关逻辑
                val viewByPosition = layoutManager.findViewByPosition(currentPosition) ?: return
                val rlContent = viewByPosition.findViewById<RelativeLayout>(R.id.rl_content) ?: return
        } else {
            //更换正在播放的banner视频封面和暂停按钮
            val itemView = layoutManager.findViewByPosition(currentPosition) ?: return
            // A null ViewPager2 skips all three checks.
            val viewPager2 = itemView.findViewById<ViewPager2>(R.id.viewpager2)
            viewPager2?.let {
                // A page is treated as the video page when its index modulo the banner count is 0.
                // For example, with 3 images, currentItem 5 checks pages 6, 5 and 4, and only page
                // 6 gets its cover and play icon back.
                val currentItem = it.currentItem + 1
                val view =
                    (it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(currentItem) as? BannerViewPager2Adapter.VideoViewHolder
                if (view != null) {
                    val ivThumb = view.ivThumb
                    val ivPlay = view.ivPlay
                    // A null or zero banner count returns from the whole method, not just this
                    // block, because let is inline; this also avoids a modulo by zero.
                    if (currentItem % (getBannerCount(currentPosition)?.takeIf { it > 0 } ?: return) == 0) {
                        ivThumb.visibility = View.VISIBLE
                        ivPlay.visibility = View.VISIBLE
                    }
                }
            }

            // The current page itself gets the same modulo check.
            viewPager2?.let {
                val currentItem = it.currentItem
                val view =
                    (it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(currentItem) as? BannerViewPager2Adapter.VideoViewHolder
                if (view != null) {
                    val ivThumb = view.ivThumb
                    val ivPlay = view.ivPlay
                    if (currentItem % (getBannerCount(currentPosition)?.takeIf { it > 0 } ?: return) == 0) {
                        ivThumb.visibility = View.VISIBLE
                        ivPlay.visibility = View.VISIBLE
                    }
                }
            }

            // The previous page gets the same check; a missing holder for it is skipped.
            viewPager2?.let {
                val currentItem = it.currentItem - 1
                val view =
                    (it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(currentItem) as? BannerViewPager2Adapter.VideoViewHolder
                if (view != null) {
                    val ivThumb = view.ivThumb
                    val ivPlay = view.ivPlay
                    if (currentItem % (getBannerCount(currentPosition)?.takeIf { it > 0 } ?: return) == 0) {
                        ivThumb.visibility = View.VISIBLE
                        ivPlay.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Recurses one row at a time until it passes the last visible row, then returns -1. For
     * example, with rows 3 to 6 visible, row 3 a regular row with a blank video and row 4 live,
     * the call with 3 returns 4. Live rows count as playable without checking a URL.
     */
    private fun findPositionByNeedPlay(position: Int): Int {
        // Re-read on each recursion; it bounds the scan to what is on screen.
        var lastPosition = layoutManager.findLastVisibleItemPosition()
        // Rows past the last visible row give -1, which also ends the recursion.
        return if(position <= lastPosition){
            when(getType(position)){
                1 -> position
                //有视频的itemType
                2,3,4 -> {
                    val video = when (getType(position)) {
                        2 -> {
                            (adapter.items[position] as? RecommendBigPromotionSpecial)?.recommend?.video?.videoName
                        }
                        3 -> {
                            (adapter.items[position] as? RecommendBigPromotionNormal)?.recommend?.video?.videoName
                        }
                        else -> {
                            (adapter.items[position] as? RecommendBigRegular)?.recommend?.video?.videoName
                        }
                    }
                    if(video.isNullOrBlank()){
                        // Rows with a blank video are skipped, and so are unknown types through
                        // the else branch.
                        findPositionByNeedPlay(position + 1)
                    }else{
                        position
                    }
                }
                else -> findPositionByNeedPlay(position + 1)
            }
        }else{
            -1
        }
    }

    /**
     * 处理滑动
     * @param position 当前滑动位置
     */
    internal fun handleScroll(position: Int) {
        // The new row is started first and the previous row is restored second. Callers must not
        // have updated currentVerticalPosition yet, or the row just started gets reset. With -1
        // both steps find no view and do nothing.
        if (getType(position) == 1) {
            toggleLive(position)
            //TODO 暂停视频或更换UI
            resetLastPlayUI(currentVerticalPosition)//下方刷新有可能找不到holder
        } else {
            toggleVideo(position)
            resetLastPlayUI(currentVerticalPosition)//下方刷新有可能找不到holder
        }
    }

    /**
     * Maps rows to 1 live, 2 special promotion, 3 normal promotion and 4 anything else; indices
     * outside the list give -1, which matches no branch above.
     */
    private fun getType(currentPosition: Int): Int {
        if (currentPosition < 0) return -1
        if (currentPosition >= adapter.items.size) return -1
        return when (adapter.items[currentPosition]) {
            is RecommendBigLive -> 1
            is RecommendBigPromotionSpecial -> 2
            is RecommendBigPromotionNormal -> 3
            else -> 4
        }
    }

    /**
     * Reads recommend.video.videoName for every known row type, live rows included; out-of-range
     * indices and other types give null.
     */
    private fun getUrl(currentPosition: Int): String? {
        if (currentPosition < 0) return null
        if (currentPosition >= adapter.items.size) return null
        return when (val item = adapter.items[currentPosition]) {
            is RecommendBigLive -> {
                item.recommend.video.videoName
            }
            is RecommendBigPromotionNormal -> {
                item.recommend.video.videoName
            }
            is RecommendBigPromotionSpecial -> {
                item.recommend.video.videoName
            }
            is RecommendBigRegular -> {
                item.recommend.video.videoName
            }
            else -> null
        }
    }

    /**
     * The imageList size serves as the banner page count in resetLastPlayUI's modulo test; null
     * means there is no row at that index.
     */
    private fun getBannerCount(currentPosition: Int): Int? {
        if (currentPosition < 0) return null
        if (currentPosition >= adapter.items.size) return null

        return when (val item = adapter.items[currentPosition]) {
            is RecommendBigLive -> {
                item.recommend.imageList.size
            }
            is RecommendBigPromotionNormal -> {
                item.recommend.imageList.size
            }
            is RecommendBigPromotionSpecial -> {
                item.recommend.imageList.size
            }
            is RecommendBigRegular -> {
                item.recommend.imageList.size
            }
            else -> null
        }
    }

    /**
     * Network type 3 plays immediately. Type 4 plays immediately once isFlowPlay is set and
     * otherwise asks first. Any other type does nothing. success runs only after the dialog is
     * confirmed, not on the direct paths.
     */
    internal fun fillNetType(position: Int,success:()->Unit = {}) {
        when (PlayerUtils.getNetworkType(context)) {
            3 -> {
                handleScroll(position)
            }

            4 -> {
                if (BaseApp.isFlowPlay) {
                    handleScroll(position)
                } else {
                    CustomDialog(requireContext()).apply {
                        setTitle("温馨提示")
                        setContent("是否使用流量观看？")
                        setOkText("确定")
                        setCancelText("取消")
                        setCancelListener {
                            dismiss()
                        }
                        setOkListener {
                            // Setting the flag before playing lets every later gate in this
                            // fragment pass without asking again during this run.
                            BaseApp.isFlowPlay = true
                            dismiss()
                            handleScroll(position)
                            success()
                        }
                    }.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the remembered row under the same network gate as the scroll listener; with -1
        // handleScroll finds nothing to play.
        if(PlayerUtils.getNetworkType(context) == 4 && !BaseApp.isFlowPlay){
            //移动网络且未允许流量播放时不播放
        }else{
            handleScroll(currentVerticalPosition)
        }

    }

    /**
     * Playback stops whenever the fragment is no longer visible; onResume restarts it.
     */
    override fun onStop() {
        super.onStop()
        MediaPlayerManager.stopVideo()
    }

    /**
     * Releases the shared player that initView prepared; playback must not be started after this
     * point.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaPlayerManager.releaseVideo()
    }

}
