/*
 * Returns a new, empty MultiTypeAdapter on every call, so callers never share one instance.
 */
package com.zenronex.goods.ui

import com.drakeet.multitype.MultiTypeAdapter

internal object GoodsDetailAdapterFactory : () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter = MultiTypeAdapter()
}
