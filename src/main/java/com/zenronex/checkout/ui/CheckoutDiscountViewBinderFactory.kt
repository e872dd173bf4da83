/*
 * Supplies a lambda that creates a new CheckoutDiscountViewBinder on each call.
 */
package com.zenronex.checkout.ui

import com.zenronex.checkout.viewbinder.CheckoutDiscountViewBinder

internal val checkoutDiscountViewBinderFactory = { CheckoutDiscountViewBinder() }
