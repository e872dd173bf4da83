/*
 * Same preloading scheme for the two-column product item binding: bindings are inflated in the
 * background into a queue, taken one at a time and cleared on demand.
 */
package com.zenronex.list.productlist.viewbinder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import com.zenronex.list.databinding.TwoColumnItemProductListBinding
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//视图预加载工具
object PreloadViewManager {
    //ConcurrentLinkedQueue 是一个线程安全的单向链表队列
    private val preloadedViews = ConcurrentLinkedQueue<TwoColumnItemProductListBinding>()
    /**
     * Reset only after the whole batch is queued, so a later call then adds another batch on top
     * of any bindings still unused.
     */
    private var isPreloading = false

    fun startPreload(context: Context, layoutRes: Int, preloadCount: Int = 100) {
        if (isPreloading) return
        isPreloading = true
        //在io线程带啊用于视图的填充
        CoroutineScope(Dispatchers.IO).launch {
            repeat(preloadCount) {
                val binding = TwoColumnItemProductListBinding.inflate(LayoutInflater.from(context), null, false)
                preloadedViews.add(binding)//每一个binding都对应xml哪里面的一条数据
            }
            isPreloading = false
            Log.d("Preload", "预加载完成，缓存数量: ${preloadedViews.size}")
        }
    }

    fun getPreloadedView(): TwoColumnItemProductListBinding? {
        // Removes the binding so each is handed out once; null when empty.
        return preloadedViews.poll()
    }

    fun clear() {
        preloadedViews.clear()
    }
}
