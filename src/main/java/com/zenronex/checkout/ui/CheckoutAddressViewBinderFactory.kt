/*
 * Supplies a lambda that creates a new CheckoutAddressViewBinder on each call.
 */
package com.zenronex.checkout.ui

import com.zenronex.checkout.viewbinder.CheckoutAddressViewBinder

internal val checkoutAddressViewBinderFactory = { CheckoutAddressViewBinder() }
