/*
 * Holds the compile-time route path for the live room screen.
 */
package com.zenronex.baselibrary.route.api

/**
 * 直播路由
 */
class LiveRoomRouteUtil {
    companion object {
        const val LIVE_ROOM_ACTIVITY = "/live/liveRoom"
    }
}
