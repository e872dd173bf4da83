/*
 * Waits the given milliseconds, then, if the scope is still active, logs the trigger type and,
 * only when isRetry is true, reloads TV goods through the fragment's view model.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.ext.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 协程定时器
 * @param time 延迟时间（毫秒）
 * @param isRetry 是否为重试逻辑，true为重试，false为定时
 */
internal suspend fun CoroutineScope.runCoroutineTimer(
    fragment: HomePageFragment, 
    time: Long, 
    isRetry: Boolean
) {
    delay(time)
    if (isActive) {
        LogUtils.debugInfo("lf---tv 协程定时器触发，类型: ${if (isRetry) "重试" else "定时更新"}")
        if (isRetry) {
            fragment.homeViewModel.cnrTvGoodsVoList()
        }
    }
}
