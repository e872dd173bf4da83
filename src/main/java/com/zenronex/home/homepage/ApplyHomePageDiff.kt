package com.zenronex.home.homepage

import androidx.recyclerview.widget.DiffUtil
import com.zenronex.home.adapter.HomePageDiffCallback
import com.zenronex.home.homepage.core.BaseFloor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Computes the floor diff, swaps the adapter items and dispatches the updates, all in one go on
 * the main thread, at once when called there (a posted swap let a masonry page copy the old items).
 */
suspend fun HomePageFragment.applyHomePageDiff(newList: List<BaseFloor>) {
    withContext(Dispatchers.Main.immediate) {
        // Computed here, next to its dispatch: computed on IO, masonry goods appended in between
        // left the list inconsistent with its adapter.
        val diffResult = DiffUtil.calculateDiff(HomePageDiffCallback(adapter.items, newList))
        // Swap items before dispatching, so the adapter's update notifications resolve positions
        // against the new list, not the old.
        adapter.items = newList
        diffResult.dispatchUpdatesTo(adapter)
    }
}
