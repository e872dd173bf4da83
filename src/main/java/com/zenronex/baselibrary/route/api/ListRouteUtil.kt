/*
 * Holds the compile-time route path for the big recommendation list screen.
 */
package com.zenronex.baselibrary.route.api

class ListRouteUtil {
    companion object {
        const val RECOMMEND_BIG_ACTIVITY = "/List/RecommendBigActivity"
    }
}
