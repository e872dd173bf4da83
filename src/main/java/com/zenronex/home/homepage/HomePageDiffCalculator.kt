/*
 * Computes a DiffUtil result between the adapter's current floors and newList on
 * Dispatchers.Default, off the main thread; adapter.items is read there, so it should not change
 * before the result is dispatched.
 */
package com.zenronex.home.homepage

import androidx.recyclerview.widget.DiffUtil
import com.zenronex.home.adapter.HomePageDiffCallback
import com.zenronex.home.homepage.core.BaseFloor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** HomePageFragment 的楼层 Diff 计算器（后台线程） */
class HomePageDiffCalculator(
    private val fragment: HomePageFragment,
    private val newList: List<BaseFloor>
) {
    suspend fun calculate(): DiffUtil.DiffResult = withContext(Dispatchers.Default) {
        DiffUtil.calculateDiff(HomePageDiffCallback(fragment.adapter.items, newList))
    }
}
