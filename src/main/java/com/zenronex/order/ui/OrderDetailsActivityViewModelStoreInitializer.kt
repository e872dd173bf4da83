/*
 * Returns the wrapped activity's ViewModelStore, read from the activity on each invocation rather
 * than at construction.
 */
package com.zenronex.order.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class OrderDetailsActivityViewModelStoreInitializer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
