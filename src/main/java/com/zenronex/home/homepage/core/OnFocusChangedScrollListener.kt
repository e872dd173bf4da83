/*
 * Tracks which list items are fully inside the RecyclerView and reports them when the scroll state
 * changes. onScrolled rebuilds the position list on each scroll event, and onScrollStateChanged
 * passes it to onFocusChanged with a flag that is true when scrolling has stopped. The same list
 * instance is passed each time and is cleared by the next onScrolled.
 */
package com.zenronex.home.homepage.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.ext.util.loge

/**
 * “焦点Item”改变的RecyclerView滚动监听回调
 */
abstract class OnFocusChangedScrollListener : RecyclerView.OnScrollListener() {

    private val indexList = mutableListOf<Int>()
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    abstract fun onFocusChanged(position: List<Int>, isScrollStop: Boolean)

    /**
     * Reports the positions from the last onScrolled, which can be empty if no scroll event has
     * happened yet.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState=newState
        onFocusChanged(indexList, newState == RecyclerView.SCROLL_STATE_IDLE)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Needs a LinearLayoutManager; any other layout manager makes this cast throw.
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val firstCompletelyVisibleItemPosition = manager.findFirstVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = manager.findLastVisibleItemPosition()
        firstCompletelyVisibleItemPosition.toString().loge("gwl1111")
        lastCompletelyVisibleItemPosition.toString().loge("gwl1111")
        indexList.clear()
        for (i in firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition) {
            manager.findViewByPosition(i)?.run {
                val top = this.top
                val bottom = this.bottom
                val height = recyclerView.height
                top.toString().loge("gwl1111")
                bottom.toString().loge("gwl1111")
                height.toString().loge("gwl1111")
                // Keeps only items whose whole height lies inside the list, e.g. with height 1000
                // an item at 950 to 1100 is left out.
                if (top >= 0 && bottom <= height) {
                    indexList.add(i)
                }
            }
        }
    }


}
