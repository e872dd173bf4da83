/*
 * A function object that returns the given activity's ViewModelStore each time it is invoked.
 */
package com.zenronex.checkout.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class CheckoutViewModelStore4(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
