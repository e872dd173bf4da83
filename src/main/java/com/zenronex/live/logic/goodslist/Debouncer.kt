/*
 * Runs a suspend action on the main thread after a delay, cancelling any still-pending earlier
 * action first, so only the last call in a burst runs.
 */
package com.zenronex.live.logic.goodslist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Debouncer(private val delayMillis: Long = 500L) {
    private var currentJob: Job? = null
    /**
     * SupervisorJob keeps one failed action from cancelling the scope, so later calls can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    
    /**
     * 防抖动函数，在指定时间内多次调用只执行最后一次
     */
    fun debounce(action: suspend () -> Unit) {
        // 取消之前的任务
        currentJob?.cancel()
        
        // 创建新的任务
        currentJob = scope.launch {
            delay(delayMillis)
            action()
        }
    }
    
    /**
     * 取消所有等待中的任务
     */
    fun cancel() {
        currentJob?.cancel()
    }
}
