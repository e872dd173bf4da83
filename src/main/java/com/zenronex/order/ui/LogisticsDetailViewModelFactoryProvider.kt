/*
 * When invoked, returns the given activity's default ViewModelProvider.Factory, in the shape of a
 * () -> Factory producer.
 */
package com.zenronex.order.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class LogisticsDetailViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
