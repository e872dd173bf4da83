/*
 * Supplies a lambda that creates a new, empty MultiTypeAdapter on each call.
 */
package com.zenronex.checkout.ui

import com.drakeet.multitype.MultiTypeAdapter

internal val checkoutAdapterFactory = { MultiTypeAdapter() }
