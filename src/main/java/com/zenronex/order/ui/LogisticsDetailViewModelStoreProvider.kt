/*
 * When invoked, returns the given activity's ViewModelStore, as a () -> ViewModelStore producer.
 */
package com.zenronex.order.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class LogisticsDetailViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
