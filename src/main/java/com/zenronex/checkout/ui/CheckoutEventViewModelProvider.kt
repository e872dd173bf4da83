/*
 * Supplies a lambda that reads BaseApp.eventViewModelInstance each time it is invoked.
 */
package com.zenronex.checkout.ui

import com.zenronex.baselibrary.base.BaseApp

internal val checkoutEventViewModelProvider = { BaseApp.eventViewModelInstance }
