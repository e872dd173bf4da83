/*
 * Turns raw device angles into landscape or portrait changes and reports each change through
 * callback. A change is reported only if at least one second has passed since the last report. The
 * angle must also have moved 20° from the last reported angle, and the landscape state must
 * differ. The first valid reading after creation or resetState always reports, because
 * lastOrientation is -1 and lastOrientationTime is 0.
 */
package com.zenronex.goods.utils

import android.content.Context
import android.view.OrientationEventListener
import com.zenronex.baselibrary.ext.util.loge
import kotlin.math.abs

/**
 * 屏幕方向检测帮助类
 */
class ScreenOrientationHelper(
    context: Context,
    private val callback: (isLandscape: Boolean) -> Unit
) : OrientationEventListener(context) {
    
    private var lastOrientation = -1
    private var lastOrientationTime = 0L
    private val ORIENTATION_CHANGE_DELAY = 1000L // 1秒延迟，防止过于频繁的切换
    private val ORIENTATION_THRESHOLD = 20 // 角度阈值，避免微小角度变化引起切换
    
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == -1) return // 忽略无效的方向值
        
        val currentTime = System.currentTimeMillis()
        
        // 防抖动：如果距离上次方向变化时间太短，忽略此次变化
        if (currentTime - lastOrientationTime < ORIENTATION_CHANGE_DELAY) {
            return
        }
        
        // 如果角度变化太小，忽略（避免微小抖动）
        if (lastOrientation != -1 && abs(orientation - lastOrientation) < ORIENTATION_THRESHOLD) {
            return
        }
        
        // 判断是否为横屏状态
        val isLandscape = when (orientation) {
            in 0..45, in 315..360 -> false // 竖屏
            in 45..135 -> true             // 横屏
            in 135..225 -> false           // 竖屏
            in 225..315 -> true            // 横屏
            else -> return                 // 其他角度，不触发切换
        }
        
        // 只有当方向真正改变时才触发回调
        if (lastOrientation == -1 || isLandscape != isCurrentlyLandscape(lastOrientation)) {
            // Only reported readings update the stored angle and time, so the delay and the
            // threshold are measured from the last reported change.
            lastOrientation = orientation
            lastOrientationTime = currentTime
            
            loge("wgl 方向检测: 角度=${orientation}°, 横屏=$isLandscape")
            callback(isLandscape)
        }
    }
    
    /**
     * Uses the same table as onOrientationChanged, where the first matching range wins. So 45° and
     * 315° count as portrait, 135° and 225° as landscape, and -1 gives false.
     */
    private fun isCurrentlyLandscape(orientation: Int): Boolean {
        return when (orientation) {
            in 0..45, in 315..360 -> false
            in 45..135 -> true
            in 135..225 -> false
            in 225..315 -> true
            else -> false
        }
    }
    
    /**
     * 重置状态
     */
    fun resetState() {
        lastOrientation = -1
        lastOrientationTime = 0L
    }
}
