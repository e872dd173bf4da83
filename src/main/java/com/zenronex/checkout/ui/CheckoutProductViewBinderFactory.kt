/*
 * Supplies a lambda that creates a new CheckoutStoreViewBinder on each call.
 */
package com.zenronex.checkout.ui

import com.zenronex.checkout.viewbinder.CheckoutStoreViewBinder

internal val checkoutProductViewBinderFactory = { CheckoutStoreViewBinder() }
