/*
 * Exposes the wrapped activity's ViewModelStore as a no-argument function, reading it from the
 * activity on each call.
 */
package com.zenronex.goods.ui

import androidx.activity.ComponentActivity

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}
