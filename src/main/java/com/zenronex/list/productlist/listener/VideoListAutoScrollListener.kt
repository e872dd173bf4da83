/*
 * Plays one inline video at a time in a product RecyclerView by moving a single shared TxVideoView
 * into the first fully visible item that is live or has a video URL. initVideoView must run first,
 * because releaseVideoView dereferences the player with !!. onScrolled caches the visible bounds.
 * When scrolling settles, onScrollStateChanged uses those bounds to release a player that has left
 * the screen, then autoPlayVideo picks an item and hands it to startPlay. currentPlayingPosition
 * is shared by these paths and by the player's idle callback, and -1 means nothing is playing.
 */
package com.zenronex.list.productlist.listener

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.removeViewFormParent
import com.zenronex.cnr_video.video.StandardVideoController
import com.zenronex.cnr_video.video.controller.player.BaseVideoView
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.zenronex.list.productlist.constant.ListConstant
import com.zenronex.list.productlist.viewbinder.ProductItemViewBinder

/**
 * 视频列表自动滚动监听
 */
class VideoListAutoScrollListener<T>(
    private val context: Context,
    private var dataList: List<Any>,
    private var isLoading: Boolean
) : RecyclerView.OnScrollListener() {

    /**
     * The one player reused for every item; it is detached and re-added to whichever item
     * container is playing.
     */
    private var mVideoView: TxVideoView? = null
    private var mController: StandardVideoController? = null

    /**
     * onScrolled logs once the last visible position is within this many items of the end, e.g.
     * with 20 items, a last visible position of 15 or more.
     */
    private val loadThreshold = 5
    /**
     * Both bounds stay -1 until the first onScrolled call.
     */
    private var lastVisiblePosition = -1
    private var firstVisiblePosition = -1
    /**
     * Adapter position of the item holding the player, or -1; also copied into
     * ListConstant.mLastPosition when playback starts or goes idle.
     */
    var currentPlayingPosition = -1 // 当前播放的视频位置

    private lateinit var mOnListPreLoadListener: OnListPreLoadListener

    fun setOnPreLoadListener(onPreLoadListener: OnListPreLoadListener) {
        mOnListPreLoadListener = onPreLoadListener
    }

    fun initVideoView() {
        //设置播放器
        mVideoView = TxVideoView(context).apply {
            setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    // 0：播放器回到空闲状态
                    if (playState == 0) {
                        // The position is saved into mLastPosition before it is cleared, so these
                        // two lines must keep their order.
                        mVideoView.removeViewFormParent()
                        ListConstant.mLastPosition = currentPlayingPosition
                        currentPlayingPosition = -1
                    }
                }
            })
            //设置控制器，状态可以根据实际需求来定制
            val controller = StandardVideoController(context)
            mController = controller
            setVideoController(controller)
            setRadius(14f)
        }
    }

    /**
     * Passing RecyclerView.SCROLL_STATE_IDLE here runs the release check and autoplay without a
     * real scroll.
     */
    fun firstPlayItem(recyclerView: RecyclerView, newState: Int) {
        this.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            firstVisiblePosition = it.findFirstVisibleItemPosition()
            lastVisiblePosition = it.findLastVisibleItemPosition()
            val visibleItemCount = it.childCount
            val totalItemCount = it.itemCount
            // All three must hold: near the end, not loading, and more than loadThreshold items in
            // total.
            if (lastVisiblePosition >= totalItemCount - loadThreshold && !isLoading && totalItemCount > loadThreshold) {
                Log.d(
                    "wgl",
                    "totalItemCount = $totalItemCount + lastVisiblePosition = $lastVisiblePosition  + visibleItemCount= $visibleItemCount"
                )
            }
        }
    }

    // 检查item是否完全不可见
    private fun isItemCompletelyInvisible(position: Int): Boolean {
        // Before any onScrolled both bounds are -1, so only -1 counts as visible; once items 3 to
        // 7 are shown, 2, 8 and -1 all count as invisible.
        return position < firstVisiblePosition || position > lastVisiblePosition
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only a settled list triggers release and autoplay; drag and fling states do nothing
        // here.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //播放的页面在屏幕滚动的过程中看不到了，播放视频消失，再重置初始状态
            if (isItemCompletelyInvisible(currentPlayingPosition)) {
                // This also runs when nothing is playing once the bounds have moved off -1, so
                // mVideoView must exist by then.
                releaseVideoView()
                currentPlayingPosition = -1
            }
            autoPlayVideo(recyclerView)
        }
    }

    /**
     * 自动播放视频
     */
    private fun autoPlayVideo(recyclerView: RecyclerView?) {
        if (recyclerView == null) return
        val childCount: Int = recyclerView.childCount
        Log.d("cnr-cate-视频列表", "ChildCount:$childCount")
        if (childCount > 0) {
            // Children are walked in layout order, so the first qualifying item found wins.
            for (position in 0 until childCount) {
                val child = recyclerView.getChildAt(position) ?: continue
                // Views without a ProductHolder tag are skipped.
                if (child.tag == null || child.tag !is ProductItemViewBinder.ProductHolder) {
                    continue
                }
                //得到要显示视频的view
                val listHolder: ProductItemViewBinder.ProductHolder =
                    child.tag as ProductItemViewBinder.ProductHolder
                //播放位置
                val playTop: FrameLayout = listHolder.playerContainer
                //判断的区域范围
                val rect = Rect()
                //判断一个View是否完全在当前屏幕显示。
                playTop.getLocalVisibleRect(rect)
                val videoHeight =
                    playTop.height
                if (dataList!!.isEmpty()) {
                    return
                }
                // mPosition indexes dataList, so the list given to updateDataList must line up
                // with adapter positions.
                val data = dataList!![listHolder.mPosition] as? ProductItemData ?: continue
                // An item with isLiving other than 1 and no video URL cannot play.
                if (data.isLiving != 1 && (data.videoData.videoUrl.isNullOrEmpty())) {
                    //走ProductItemViewBind 实现静态回显
                    continue
                }
                if (rect.top == 0 && rect.bottom == videoHeight) {
                    Log.d(
                        "cnr-cate-视频列表",
                        "播放视频item ===" + listHolder.mPosition + "当前可见的第几个===" + position
                    )
                    //该item已在播放则不重复播放
                    if (currentPlayingPosition == listHolder.mPosition) break
                    startPlay(listHolder.mPosition, recyclerView)
                    break
                }
            }
        }
    }

    private fun releaseVideoView() {
        mVideoView!!.release()
        if (mVideoView!!.isFullScreen) {
            mVideoView!!.stopFullScreen()
        }
        currentPlayingPosition = -1
    }

    /**
     * If the item view is not laid out, the URL is set but nothing starts, and
     * currentPlayingPosition ends as -1.
     */
    fun startPlay(mPosition: Int, recyclerView: RecyclerView) {
        if (currentPlayingPosition == mPosition) {
            return
        }
        if (currentPlayingPosition != -1) {
            releaseVideoView()
        }
        if (dataList!!.isEmpty()) {
            return
        }
        val data = dataList!![mPosition] as? ProductItemData ?: return
        mVideoView?.setUrl(data.videoData.videoUrl) //设置视频地址
        mVideoView?.setLooping(true)
        val itemView = recyclerView.layoutManager?.findViewByPosition(mPosition) ?: return
        //重新创建一个ViewHolder(也就是取tag)也是可以的
        if (itemView.tag != null && itemView.tag is ProductItemViewBinder.ProductHolder) {
            val listHolder = itemView.tag as ProductItemViewBinder.ProductHolder
            val playerContainer = listHolder.playerContainer
            mController?.addControlComponent(
                listHolder.playerPrepare,
                true
            ) //把封面添加到播放器控制器,布局可以自定义
            // The player is detached from its previous item first, because addView throws for a
            // child that already has a parent.
            mVideoView.removeViewFormParent()
            mVideoView?.let {
                // Index 0 draws the player beneath the container's other children.
                playerContainer.addView(it, 0)
                //播放之前将VideoView添加到VideoViewManager以便在别的页面也能操作它
                VideoViewManager.instance()?.add(it, "list")
            }
            mVideoView?.start()
            currentPlayingPosition = mPosition
            ListConstant.mLastPosition = mPosition
        }
    }

    fun resumePlayer() {
        mVideoView?.resume()
    }

    fun pausePlayer() {
        mVideoView?.pause()
    }

    /**
     * Unlike releaseVideoView, this does not leave fullscreen.
     */
    fun destroyPlayer() {
        Log.d("wgl", "destroyPlayer")
        mVideoView?.release()
        currentPlayingPosition = -1
    }

    /**
     * Nothing replays until the next idle scroll state or firstPlayItem call.
     */
    fun updateDataList(dataList: List<Any>) {
        this.dataList = dataList
    }

    /**
     * Affects only the near-end log condition in onScrolled.
     */
    fun updateLoadMore(isLoading: Boolean) {
        this.isLoading = isLoading
    }
}
