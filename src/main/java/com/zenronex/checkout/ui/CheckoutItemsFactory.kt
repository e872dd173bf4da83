/*
 * Supplies a lambda that creates a new, empty mutable list of Any on each call.
 */
package com.zenronex.checkout.ui

internal val checkoutItemsFactory = { arrayListOf<Any>() }
