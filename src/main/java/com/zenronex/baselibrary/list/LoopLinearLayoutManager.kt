package com.zenronex.baselibrary.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView的无限线性滚动类
 */
class LoopLinearLayoutManager(
    context: Context,
    @RecyclerView.Orientation orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun scrollToPosition(position: Int) {
        // Wraps positions past the end back into range; for example, position 23 with 10 items
        // scrolls to 3. This is skipped when the list is empty, to avoid dividing by zero.
        super.scrollToPosition(if (itemCount > 0) position % itemCount else position)
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        super.scrollToPositionWithOffset(if (itemCount > 0) position % itemCount else position, offset)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val firstLayout = childCount == 0
        super.onLayoutChildren(recycler, state)
        if (itemCount > 0 && firstLayout) {
            // A layout pass with no children laid out yet jumps to the middle item; for example,
            // 10 items lands on position 5.
            scrollToPosition(itemCount / 2)
        }
    }
}
