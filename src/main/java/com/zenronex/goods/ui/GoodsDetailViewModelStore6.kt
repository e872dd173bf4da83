/*
 * Exposes the activity's ViewModelStore as a no-argument function type.
 */
package com.zenronex.goods.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GoodsDetailViewModelStore6(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Looked up on each call, not cached.
        return activity.viewModelStore
    }
}
