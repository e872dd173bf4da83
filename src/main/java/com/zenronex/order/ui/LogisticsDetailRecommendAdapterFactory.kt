/*
 * Supplies a new, empty MultiTypeAdapter on each invocation.
 */
package com.zenronex.order.ui

import com.drakeet.multitype.MultiTypeAdapter

private object LogisticsDetailRecommendAdapterFactory : Function0<MultiTypeAdapter> {
    override fun invoke(): MultiTypeAdapter = MultiTypeAdapter()
}
