/*
 * A function object that returns the given activity's default ViewModelProvider.Factory, read
 * fresh each time it is invoked.
 */
package com.zenronex.checkout.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class CheckoutViewModelFactory1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
