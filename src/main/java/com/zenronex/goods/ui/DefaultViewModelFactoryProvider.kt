/*
 * Exposes the wrapped activity's default ViewModel factory as a no-argument function, reading it
 * from the activity on every call.
 */
package com.zenronex.goods.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
