/*
 * Inflates grid product item bindings ahead of time into a shared queue so list items can take a
 * ready view. startPreload fills the queue on an IO coroutine, getPreloadedView hands the bindings
 * out one by one, and clear drops whatever is left.
 */
package com.zenronex.list.productlist.viewbinder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import com.zenronex.list.databinding.GridItemProductListBinding
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MasonryPreloadViewManager {
    private val preloadedViews = ConcurrentLinkedQueue<GridItemProductListBinding>()
    private var isPreloading = false

    fun startPreload(context: Context, layoutRes: Int, preloadCount: Int = 100) {
        // Calls made while a batch is still running add nothing.
        if (isPreloading) return
        isPreloading = true

        CoroutineScope(Dispatchers.IO).launch {
            repeat(preloadCount) {
                val binding = GridItemProductListBinding.inflate(LayoutInflater.from(context), null, false)
                preloadedViews.add(binding)
            }
            isPreloading = false
            Log.d("Preload", "预加载完成，缓存数量: ${preloadedViews.size}")
        }
    }

    fun getPreloadedView(): GridItemProductListBinding? {
        // Null once the queue is empty.
        return preloadedViews.poll()
    }

    fun clear() {
        preloadedViews.clear()
    }
}
