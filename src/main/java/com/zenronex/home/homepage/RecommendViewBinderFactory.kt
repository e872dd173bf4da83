/*
 * Singleton factory that builds a HotSaleProductItemViewBinder for the recommend area.
 */
package com.zenronex.home.homepage

import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder

/**
 * 推荐区域ViewBinder工厂
 * 封装HotSaleProductItemViewBinder的创建逻辑
 */
internal object RecommendViewBinderFactory : () -> HotSaleProductItemViewBinder {
    override fun invoke(): HotSaleProductItemViewBinder {
        // Each call returns a new binder that is never shared.
        return HotSaleProductItemViewBinder()
    }
}
