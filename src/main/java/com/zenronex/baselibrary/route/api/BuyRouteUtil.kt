/*
 * Holds the compile-time route path for the buy screen.
 */
package com.zenronex.baselibrary.route.api

class BuyRouteUtil {
    companion object {
        const val BUY_ACTIVITY = "/Buy/BuyActivity"
    }
}
