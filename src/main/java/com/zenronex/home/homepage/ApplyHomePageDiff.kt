package com.zenronex.home.homepage

import androidx.recyclerview.widget.DiffUtil
import com.zenronex.home.adapter.HomePageDiffCallback
import com.zenronex.home.homepage.core.BaseFloor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Computes the floor diff on the IO dispatcher, then swaps the adapter items
 * and dispatches the updates on the main thread.
 */
suspend fun HomePageFragment.applyHomePageDiff(newList: List<BaseFloor>) {
    val diffResult = withContext(Dispatchers.IO) {
        DiffUtil.calculateDiff(HomePageDiffCallback(adapter.items, newList))
    }

    withContext(Dispatchers.Main) {
        // Swap items before dispatching, so the adapter's update notifications resolve positions
        // against the new list, not the old.
        adapter.items = newList
        diffResult.dispatchUpdatesTo(adapter)
    }
}
