/*
 * Applies a precomputed floor diff on the main thread by swapping adapter.items to newList and
 * then dispatching diffResult.
 */
package com.zenronex.home.homepage

import androidx.recyclerview.widget.DiffUtil
import com.zenronex.home.homepage.core.BaseFloor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** HomePageFragment 的楼层更新 Diff 应用器 */
class HomePageFloorDiffApplier(
    private val fragment: HomePageFragment,
    private val newList: List<BaseFloor>,
    private val diffResult: DiffUtil.DiffResult
) {
    suspend fun update() {
        withContext(Dispatchers.Main) {
            // Items are swapped before dispatchUpdatesTo, because the resulting notifications make
            // the adapter bind positions from newList.
            fragment.adapter.items = newList
            diffResult.dispatchUpdatesTo(fragment.adapter)
        }
    }
}
