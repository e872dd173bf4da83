/*
 * Drives autoplay of one shared, muted video player inside a staggered product grid, and raises a
 * preload callback as the list nears its end. When scrolling settles, onScrollStateChanged
 * releases the player if its row has left the visible range that onScrolled computed. It then
 * calls autoPlayVideo, which scans the on-screen children for the first fully visible playable
 * item and hands it to startPlay; startPlay moves the single TxVideoView into that row's
 * container. Rows are reached either through a view-binding holder or through a ProductHolder kept
 * in the view's tag, and both routes index the same dataList. initVideoView must run before
 * playback, and the host keeps dataList and isLoading current through the two update methods.
 */
package com.zenronex.list.productlist.listener

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.removeViewFormParent
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.cnr_video.video.StandardVideoController
import com.zenronex.cnr_video.video.component.VideoClickView
import com.zenronex.cnr_video.video.controller.player.BaseVideoView
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.zenronex.list.databinding.GridItemProductListBinding
import com.zenronex.list.productlist.constant.ListConstant
import com.zenronex.list.productlist.viewbinder.GridProductItemViewBinder

/**
 * Holds the playback position, the one player and its controller, and the visible range that
 * onScrolled refreshes for onScrollStateChanged to read.
 */
class GridVideoListAutoScrollListener<T>(
    private val context: Context, private var dataList: List<Any>,
    private var isLoading: Boolean
) : RecyclerView.OnScrollListener() {

    /**
     * A value of -1 means nothing is playing. startPlay sets it, and the release and state-change
     * paths reset it. autoPlayVideo and startPlay compare it with a candidate position so the item
     * already playing is not restarted.
     */
    var currentPlayingPosition: Int = -1 // 当前播放的位置
    private var mVideoView: TxVideoView? = null
    private var mController: StandardVideoController? = null
    private var visibleRatio: Float = 0.0f
    private val loadThreshold = 5
    private var mOnListPreLoadListener: OnListPreLoadListener? = null
    /**
     * Both values are refreshed only in onScrolled. Until the first scroll they stay at -1, and
     * isItemCompletelyInvisible then reports any position of zero or more as invisible.
     */
    private var lastVisiblePosition=-1
    private var firstVisiblePosition=-1

    fun setOnPreLoadListener(onPreLoadListener: OnListPreLoadListener) {
        this.mOnListPreLoadListener = onPreLoadListener
    }



    /**
     * Creates the single player reused by every row. Until this runs, mVideoView is null, so
     * startPlay's setUrl and start calls do nothing and releaseVideoView returns at once.
     */
    fun initVideoView() {
        mVideoView = TxVideoView(context.applicationContext)
        mVideoView!!.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // On play state 0, the player detaches itself from its row, the finished position
                // is copied into ListConstant.mLastPosition, and currentPlayingPosition returns to
                // -1 so the next scan may pick any item.
                when (playState) {
                    0 -> {
                        removeViewFormParent(mVideoView)
                        ListConstant.mLastPosition = currentPlayingPosition
                        currentPlayingPosition = -1
                    }
                }
            }
        })
        // The controller is attached once here; startPlay later adds per-row components to it each
        // time it plays.
        mController = StandardVideoController(context.applicationContext)
        mVideoView!!.setVideoController(mController)
        mVideoView!!.setRadius(14f)
        mVideoView!!.apply {
            setMute(true)
        }
    }

    /**
     * Lets the host run the idle-state scan without any scroll, for example by passing
     * RecyclerView.SCROLL_STATE_IDLE after data first loads; any other state value does nothing.
     */
    fun firstPlayItem(recyclerView: RecyclerView, newState: Int) {
        onScrollStateChanged(recyclerView, newState)

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager

        if (layoutManager is StaggeredGridLayoutManager) {
            val staggeredGridLayoutManager: StaggeredGridLayoutManager =
                recyclerView.layoutManager as StaggeredGridLayoutManager
           // The smallest first visible position across all spans is used as the lower bound.
           firstVisiblePosition =
                (recyclerView.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(
                    null
                ).filter { it >= 0 }.minOrNull() ?: -1

            // The last position is estimated as first plus the child count minus one. For example,
            // a first position of 10 with 6 attached children gives 15. Attached children can
            // include rows that are only partly on screen.
            val visibleItemCount: Int = recyclerView.childCount
            val totalItemCount: Int = staggeredGridLayoutManager.itemCount
            // 计算最后一个可见项的位置
            lastVisiblePosition =
                firstVisiblePosition + visibleItemCount-1
            Log.d("VisibleItems", "First: $firstVisiblePosition, Last: $lastVisiblePosition")


            val totalItemCount1: Int = staggeredGridLayoutManager.itemCount
            // Only the first two spans are read, so this needs a grid with at least two spans. The
            // larger of the two values is the furthest item shown.
            val lastVisibleItemPositions: IntArray =
                staggeredGridLayoutManager.findLastVisibleItemPositions(null)
            val lastVisibleItemPosition: Int =
                kotlin.math.max(lastVisibleItemPositions[0], lastVisibleItemPositions[1])

            // Worked case: with 20 items and a last visible position of 16, 16 >= 16 fires
            // onPreloadClick. It fires again on every scroll event inside that zone until the host
            // sets isLoading to true through updateLoadMore.
            if (lastVisibleItemPosition >= totalItemCount1 - 4 && !isLoading) {
                Log.d(
                    "dev加载更多数据 预加载",
                    "lastVisibleItemPosition = $lastVisibleItemPosition + itemCount = $totalItemCount1 ",
                )
                // 接近底部4个时预加载
                mOnListPreLoadListener?.onPreloadClick()
            }

            if (lastVisiblePosition >= totalItemCount - loadThreshold && !isLoading&&totalItemCount>loadThreshold) {
                Log.d(
                    "dev",
                    "totalItemCount = $totalItemCount + lastVisiblePosition = $lastVisiblePosition  + visibleItemCount= $visibleItemCount"
                )
            }
        }


    }
    /**
     * Compares against the range from the latest onScrolled call. With a normal range, -1 falls
     * below it, so an idle stop with nothing playing still passes through releaseVideoView.
     */
    private fun isItemCompletelyInvisible(position: Int): Boolean {

        return position < firstVisiblePosition || position > lastVisiblePosition

    }


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // All work waits until scrolling stops, so the player is not moved between rows during a
        // fling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (isItemCompletelyInvisible(currentPlayingPosition)) {
                // 释放当前播放的视频及关联View
                releaseVideoView()
                currentPlayingPosition = -1
            }
            autoPlayVideo(recyclerView)
        }

    }

    private fun autoPlayVideo(view: RecyclerView?) {
        if (view == null) {
            return
        }
        // Children are scanned in layout order, and the first one that is fully visible and
        // playable wins, because every match returns.
        val visibleItemCount: Int = view.childCount
        Log.d("cnr-cate-视频列表", "ChildCount:$visibleItemCount")
        // 筛选出可见的视频View
        for (i in 0..<visibleItemCount) {
            val childView = view.getChildAt(i)
            val childViewHolder: RecyclerView.ViewHolder? = childView?.let {
                view.getChildViewHolder(
                    it
                )
            }
            if (childViewHolder is BaseViewBindingViewHolder<*>) {
                val itemViewBinding: ViewBinding = childViewHolder.itemViewBinding
                if (itemViewBinding is GridItemProductListBinding) {
                    val playerContainer: FrameLayout =
                        itemViewBinding.playerContainer
                    val mPosition: Int = childViewHolder.getAdapterPosition()
                    // 判断是否可见了一半以上
                    val rect = Rect()
                    // An item counts as fully visible only when the visible rect starts at 0 and
                    // ends at the container height. For example, a 300 px container clipped by 40
                    // px at the top gives top 40 and is skipped.
                    playerContainer.getLocalVisibleRect(rect)
                    val height: Int = playerContainer.height
                    // An empty list ends the whole scan, not just the check for this child.
                    if (dataList.isEmpty()) {
                        return
                    }
                    // Positions outside dataList, such as -1 for a row that has no adapter
                    // position, move on to the next child.
                    if (mPosition < 0 || mPosition >= dataList.size) {
                        continue
                    }
                    val o: Any = dataList[mPosition]
                    if (o is ProductItemData) {
                        val data: ProductItemData = o as ProductItemData
                        // 直播中或有视频地址时才可播放
                        val playable = (data.liveData != null && data.liveData.liveStatus == "1") ||
                                !data.videoData?.videoUrl.isNullOrEmpty()

                        if (playable && rect.top == 0 && rect.bottom == height) {
                            // 上下都可见了，现在开始播放
                            Log.d(
                                "cnr-cate-视频列表",
                                "播放视频item ===$mPosition" + "当前可见的第几个===$i"
                            )
                            // If the first fully visible playable item is already playing,
                            // scanning stops instead of looking for another item.
                            if (currentPlayingPosition == mPosition) {
                                return
                            }
                            startPlay(mPosition, view)
                            return
                        }
                    }
                }
            }
            // Second route, for rows whose view tag holds a ProductHolder. It indexes dataList
            // with the holder's own mPosition rather than the adapter position.
            val tag: Any? = childView?.tag
            if (tag is GridProductItemViewBinder.ProductHolder) {
                val data = tag
                val playerContainer: FrameLayout =
                    data.playerContainer
                // 判断是否可见了一半以上
                val rect = Rect()
                playerContainer.getLocalVisibleRect(rect)
                val height: Int = playerContainer.height
                val bottom: Int = rect.bottom
                val top: Int = rect.top
                if (dataList.isEmpty()) {
                    return
                }
                val o: Any = dataList[data.mPosition]
                if (o is ProductItemData) {
                    val data1: ProductItemData = o as ProductItemData
                    // Items with live status "1" are playable regardless of videoData. Otherwise,
                    // a missing video or an empty URL moves on to the next child.
                    if (data1.liveData != null && data1.liveData.liveStatus == "1") {
                    } else {
                        if (data1.videoData == null) {
                            continue
                        }
                        if (data1.videoData?.videoUrl.isNullOrEmpty()) {
                            continue
                        }
                    }

                    if (rect.top == 0 && rect.bottom == height) {
                        // 上下都可见了，现在开始播放
                        Log.d(
                            "cnr-cate-视频列表",
                            "播放视频item ===" + data.mPosition + "当前可见的第几个===$i"
                        )
                        if (currentPlayingPosition == data.mPosition) {
                            return
                        }
                        startPlay(data.mPosition, view)
                        return
                    }
                }
            }
        }
    }


    /**
     * Releases the player and leaves full screen, but keeps the mVideoView object so startPlay can
     * reuse it for the next row.
     */
    private fun releaseVideoView() {
        if (mVideoView == null) {
            return
        }
        mVideoView!!.release()
        if (mVideoView!!.isFullScreen) {
            mVideoView!!.stopFullScreen()
        }
        currentPlayingPosition = -1
    }

    /**
     * A click opens the goods detail route with the item's commonId instead of playing inline.
     */
    fun clickStartPlay(mPosition: Int, recyclerView: RecyclerView) {

        jumpDetailFull(mPosition)

    }

    private fun jumpDetailFull(mPosition: Int) {
        val o: Any = dataList[mPosition]
        if (o is ProductItemData) {
            val data: ProductItemData = o
            XRouter.navigatePageArgs(context, "/goods/goodsDetail", data.commonId)
        }
    }


    fun startPlay(mPosition: Int, recyclerView: RecyclerView) {
        // Only network type 3 starts playback, and type 4 stops whatever is playing. Any other
        // value leaves the player as it is.
        val networkType: Int = PlayerUtils.getNetworkType(context)
        when (networkType) {
            3 -> {
                if (currentPlayingPosition == mPosition) {
                    return
                }
                // A different item that is still playing is released first, so the one player
                // moves from row to row.
                if (currentPlayingPosition != -1) {
                    releaseVideoView()
                }
                if (dataList.isEmpty()) {
                    return
                }
                if (dataList.size <= mPosition) {
                    return
                }
                val o: Any = dataList[mPosition]
                if (o is ProductItemData) {
                    val data: ProductItemData = o

                    // The live URL is used when live status is "1" and that URL is non-empty.
                    // Otherwise a non-empty videoUrl is used. If neither applies, setUrl is not
                    // called for this item.
                    if (data.liveData != null && data.liveData.liveStatus == "1" &&
                        !data.liveData.liveUrl.isNullOrEmpty()
                    ) {
                        mVideoView?.setUrl(data.liveData.liveUrl)
                    } else if (data.videoData != null) {
                        if (!data.videoData?.videoUrl.isNullOrEmpty()) {
                            mVideoView?.setUrl(data.videoData?.videoUrl)
                        }
                    }
                    mVideoView?.setLooping(true)

                    val layoutManager = recyclerView.layoutManager
                    val itemView: View? = layoutManager?.findViewByPosition(mPosition)
                    // If the row is not laid out, the method returns after setting the URL but
                    // before start, and currentPlayingPosition stays unchanged.
                    if (itemView == null) {
                        return
                    }


                    val childViewHolder: RecyclerView.ViewHolder =
                        recyclerView.getChildViewHolder(itemView)



                    if (childViewHolder is BaseViewBindingViewHolder<*>) {
                        val itemViewBinding: ViewBinding =
                            childViewHolder.itemViewBinding

                        if (itemViewBinding is GridItemProductListBinding) {
                            val binding:GridItemProductListBinding = itemViewBinding
                            val playerContainer: FrameLayout = binding.playerContainer
                            // Live rows get the live prepare component. Other rows get a click
                            // view carrying commonId plus the regular prepare view.
                            if (data.liveData != null && data.liveData.liveStatus == "1" &&
                                !data.liveData.liveUrl.isNullOrEmpty()
                            ) {
                                mController?.addControlComponent(
                                    binding.playerLivePrepare,
                                    true
                                )
                            } else {
                                // item 添加点击事件
                                val itemClick = VideoClickView(
                                    context, data.commonId
                                )
                                mController?.addControlComponent(itemClick)

                                // 准备播放界面
                                mController?.addControlComponent(binding.playerPrepare, true)
                            }

                            // The player is detached from its previous row first, because Android
                            // allows a View only one parent. Index 0 places the video beneath the
                            // container's other children.
                            removeViewFormParent(mVideoView)
                            val mVideoView1 = mVideoView

                            if (mVideoView1 != null) {
                                playerContainer.addView(mVideoView1, 0)
                                // It is registered under the "list" tag, which is the tag
                                // destroyPlayer releases.
                                val instance = VideoViewManager.instance()
                                instance?.add(mVideoView1, "list")
                            }
                            mVideoView?.start()
                            // Both positions are recorded only after start, so an early return
                            // above leaves them as they were.
                            currentPlayingPosition = mPosition
                            ListConstant.mLastPosition = mPosition
                        }
                    }


                    // Runs the same attach-and-start steps for rows that keep a ProductHolder in
                    // their tag. A row matching both routes runs both blocks.
                    val tag: Any? = itemView.tag
                    if (tag is GridProductItemViewBinder.ProductHolder) {
                        val binding :GridProductItemViewBinder.ProductHolder = tag

                        val playerContainer: FrameLayout = binding.playerContainer
                        if (data.liveData != null && data.liveData.liveStatus == "1" &&
                            !data.liveData.liveUrl.isNullOrEmpty()
                        ) {
                            mController?.addControlComponent(
                                binding.playerLivePrepare,
                                true
                            )
                        } else {
                            // item 添加点击事件
                            val itemClick = VideoClickView(
                                context, data.commonId
                            )
                            mController?.addControlComponent(itemClick)

                            // 准备播放界面
                            mController?.addControlComponent(binding.playerPrepare, true)
                        }

                        removeViewFormParent(mVideoView)
                        val mVideoView1 = mVideoView

                        if (mVideoView1 != null) {
                            playerContainer.addView(mVideoView1, 0)
                            val instance = VideoViewManager.instance()
                            instance?.add(mVideoView1, "list")
                        }
                        mVideoView?.start()
                        currentPlayingPosition = mPosition
                        ListConstant.mLastPosition = mPosition
                    }
                }
            }

            4 -> {
                if (currentPlayingPosition != -1) {
                    releaseVideoView()
                }
            }

            else -> {}
        }
    }


    private fun showCustomDialog(mPosition: Int, recyclerView: RecyclerView) {
        val customDialog = CustomDialog(context)
        customDialog.setTitle("温馨提示")
        customDialog.setContent("是否使用流量观看？")
        customDialog.setOkText("确定")
        customDialog.setCancelText("取消")
        customDialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
            }
        })
        customDialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                // 跳转到详情页
                jumpDetailFull(mPosition)
                customDialog.dismiss()
            }
        })
        customDialog.show()
    }


    /**
     * Resume and pause act on the shared player only and leave currentPlayingPosition unchanged.
     */
    fun resumePlayer() {
        mVideoView?.resume()

    }

    fun pausePlayer() {
        mVideoView?.pause()
    }

    /**
     * Releases every player registered under "list", which includes mVideoView once it has played.
     * The mVideoView field itself is kept.
     */
    fun destroyPlayer() {
        Log.d("dev", "destroyPlayer")
        VideoViewManager.instance().releaseByTag("list", true)
        currentPlayingPosition = -1
    }

    /**
     * Must be the same list the adapter binds, because both routes index it directly by position.
     */
    fun updateDataList(dataList: List<Any>) {
        this.dataList = dataList
    }

    /**
     * While this is true, onScrolled does not raise the preload callback.
     */
    fun updateLoadMore(isLoading: Boolean) {
        this.isLoading = isLoading
    }
}
