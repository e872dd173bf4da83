/*
 * Singleton function object returning an UnknownViewBinder.
 */
package com.zenronex.home.homepage

import com.zenronex.home.homepage.subfloor.UnknownViewBinder

/**
 * 未知类型ViewBinder工厂
 * 封装UnknownViewBinder的创建逻辑
 */
internal object UnknownViewBinderFactory : () -> UnknownViewBinder {
    /**
     * Builds a fresh instance on each invocation.
     */
    override fun invoke(): UnknownViewBinder {
        return UnknownViewBinder()
    }
}
