/*
 * Returns the wrapped activity's default ViewModelProvider.Factory, read from the activity on each
 * invocation rather than at construction.
 */
package com.zenronex.order.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class OrderDetailsActivityViewModelFactoryInitializer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
