/*
 * Holds the compile-time route path for the category detail screen.
 */
package com.zenronex.baselibrary.route.api

class CateRouteUtil {
    companion object {
        const val CATE_SECOND_ACTIVITY = "/category/categoryDetail"
    }
}
