/*
 * Turns an owner-producing function into one that returns that owner's ViewModelStore.
 */
package com.zenronex.home.homepage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore提供者
 * 用于为ViewModel提供ViewModelStore
 */
internal class ViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    /**
     * Throws ClassCastException if the produced owner is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
