/*
 * Holds compile-time route paths for the main screen, activity detail and a route-failure screen.
 */
package com.zenronex.baselibrary.route.api

class HomeRouteUtil {
    companion object {
        const val HOME_ACTIVITY = "/Main/MainActivity"

        const val ACTIVITY_DETAIL = "/activity/activityDetail"

        const val Route_Fail = "/fail/routeFailActivity"
    }
}
