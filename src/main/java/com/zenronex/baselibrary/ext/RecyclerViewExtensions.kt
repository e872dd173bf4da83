/*
 * Reads and sets RecyclerView scroll positions for linear and staggered-grid layout managers. With
 * any other manager, the position readers return 0 and the scroll call does nothing. With a
 * non-zero offset, the first-visible reader returns the laid-out item whose bounds cross that
 * y-coordinate, not simply the topmost item.
 */
@file:JvmName("RecyclerViewExtensions")

package com.zenronex.baselibrary.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * @Description: recyclerview 返回索引指定顶部偏移
 */
fun RecyclerView.findFirstVisibleItemPosition(offset: Int = 0): Int {
    val layoutManager = layoutManager
    var firstVisibleItemPosition = 0
    if (layoutManager is LinearLayoutManager) {
        // Scans forward from the first visible item for the first view whose top is at or above
        // the offset and whose bottom is at or below it. For example, with offset 120, item 5 at
        // -40..60 and item 6 at 60..200, it returns 6. If none matches, it keeps the first visible
        // position; positions without a laid-out view are skipped.
        if (offset != 0) {
            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            for (position in firstVisibleItemPosition until layoutManager.itemCount) {
                val itemView = layoutManager.findViewByPosition(position)
                if (itemView != null && itemView.top <= offset && itemView.bottom >= offset) {
                    firstVisibleItemPosition = position
                    break
                }
            }
        } else {
            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        }
    } else if (layoutManager is StaggeredGridLayoutManager) {
        if (offset != 0) {
            // Passing null lets the manager allocate the per-span array. Only the first span's
            // entry is used, and an empty array falls back to 0.
            firstVisibleItemPosition =
                layoutManager.findFirstVisibleItemPositions(null).firstOrNull() ?: 0
            for (position in firstVisibleItemPosition until layoutManager.itemCount) {
                val itemView = layoutManager.findViewByPosition(position)
                if (itemView != null && itemView.top <= offset && itemView.bottom >= offset) {
                    firstVisibleItemPosition = position
                    break
                }
            }
        } else {
            firstVisibleItemPosition =
                layoutManager.findFirstVisibleItemPositions(null).firstOrNull() ?: 0
        }
    }
    return firstVisibleItemPosition
}



/**
 * @Description: recyclerview 返回最后显示的索引
 */
fun RecyclerView.findLastVisibleItemPosition(): Int {
    val layoutManager = layoutManager
    var firstVisibleItemPosition = 0
    if (layoutManager is LinearLayoutManager) {
        firstVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
    } else if (layoutManager is StaggeredGridLayoutManager) {
        // Only the first span's last visible item is read, which need not be the highest visible
        // position across all spans.
        firstVisibleItemPosition =
            layoutManager.findLastVisibleItemPositions(null).firstOrNull() ?: 0
    }
    return firstVisibleItemPosition
}

/**
 * @Description: recyclerview 定位到指定的pos
 */
fun RecyclerView.scrollToPosition(position: Int?, offset: Int = 0) {
    // Null or negative positions are ignored. stopScroll cancels any running fling so it cannot
    // move the list after the jump.
    if (position == null || position < 0) return
    stopScroll()
    when (val layoutManager = this.layoutManager) {
        is LinearLayoutManager -> {
            // The offset is the pixel distance from the list's top padding edge to the item's top.
            layoutManager.scrollToPositionWithOffset(position, offset)
        }

        is StaggeredGridLayoutManager -> {
            layoutManager.scrollToPositionWithOffset(position, offset)
        }

        else -> Unit
    }
}
