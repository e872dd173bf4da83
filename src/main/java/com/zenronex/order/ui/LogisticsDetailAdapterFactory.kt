/*
 * Supplies a fresh, empty MultiTypeAdapter each time it is invoked.
 */
package com.zenronex.order.ui

import com.drakeet.multitype.MultiTypeAdapter

private object LogisticsDetailAdapterFactory : Function0<MultiTypeAdapter> {
    override fun invoke(): MultiTypeAdapter = MultiTypeAdapter()
}
