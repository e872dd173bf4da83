/*
 * Report fields all default to empty strings, so the class can be built with no arguments.
 */
package com.zenronex.live.data

data class LiveRoomReportReq(
    var roomId: String = "",
    var reason: String = "",
    var description: String = "",
)
