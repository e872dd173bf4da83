/*
 * Exposes the activity's default ViewModel factory as a no-argument function type.
 */
package com.zenronex.goods.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GoodsDetailDefaultFactory3(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Read from the activity on each invoke, not cached here.
        return activity.defaultViewModelProviderFactory
    }
}
