/*
 * Extension helpers read item count and view type through a RecyclerView's adapter, with 0 and -1
 * when no adapter is attached, and span data through a GridLayoutManager's lookup.
 */
package com.zenronex.baselibrary.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView的itemCount
 */
fun RecyclerView.itemCount(): Int {
    return adapter?.itemCount ?: 0
}

/**
 * RecyclerView的viewType
 */
fun RecyclerView.itemType(itemPosition: Int): Int {
    return adapter?.getItemViewType(itemPosition) ?: -1
}

/**
 * 获取位置在GridLayoutManager的SpanSize
 */
fun GridLayoutManager.spanSize(itemPosition: Int): Int {
    return spanSizeLookup.getSpanSize(itemPosition)
}

/**
 * 获取位置在GridLayoutManager的SpanIndex
 */
fun GridLayoutManager.spanIndex(itemPosition: Int): Int {
    // The index is computed against the manager's current spanCount.
    return spanSizeLookup.getSpanIndex(itemPosition, spanCount)
}
