/*
 * Supplies a lambda that creates a new CheckoutPaymentViewBinder on each call.
 */
package com.zenronex.checkout.ui

import com.zenronex.checkout.viewbinder.CheckoutPaymentViewBinder

internal val checkoutPaymentViewBinderFactory = { CheckoutPaymentViewBinder() }
