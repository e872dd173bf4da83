/*
 * Creates a new LogisticsStatusViewBinder on each invocation.
 */
package com.zenronex.order.ui

import com.zenronex.order.viewbinder.logistics.LogisticsStatusViewBinder

private object LogisticsDetailStatusViewBinderFactory : Function0<LogisticsStatusViewBinder> {
    override fun invoke(): LogisticsStatusViewBinder = LogisticsStatusViewBinder()
}
