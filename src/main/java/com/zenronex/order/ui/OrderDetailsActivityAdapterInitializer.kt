/*
 * Supplies a new, empty MultiTypeAdapter each time it is invoked.
 */
package com.zenronex.order.ui

import com.drakeet.multitype.MultiTypeAdapter

internal object OrderDetailsActivityAdapterInitializer : () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }
}
