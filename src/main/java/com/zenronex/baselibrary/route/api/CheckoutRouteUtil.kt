/*
 * Holds the compile-time route path for the checkout home screen.
 */
package com.zenronex.baselibrary.route.api

class CheckoutRouteUtil {
    companion object {
        const val CHECKOUT_ACTIVITY = "/checkout/home"
    }
}
