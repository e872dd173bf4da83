/*
 * Singleton factory returning a new WaterHeaderViewBinder on every invocation.
 */
package com.zenronex.home.homepage

import com.zenronex.home.homepage.subfloor.WaterHeaderViewBinder

/**
 * 瀑布流标题ViewBinder工厂
 * 封装WaterHeaderViewBinder的创建逻辑
 */
internal object WaterHeaderViewBinderFactory : () -> WaterHeaderViewBinder {
    /**
     * No caching, so callers get distinct binders.
     */
    override fun invoke(): WaterHeaderViewBinder {
        return WaterHeaderViewBinder()
    }
}
