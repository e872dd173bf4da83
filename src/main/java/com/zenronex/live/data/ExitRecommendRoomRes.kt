/*
 * Response data holding a mutable list of room entries and a total count that nothing here ties to
 * the list's size.
 */
package com.zenronex.live.data

data class ExitRecommendRoomRes(
    var list: MutableList<ExitRecommendRoom>,
    var total: Int
) {
    /**
     * Every field, including dates, times and flags, is a non-null String.
     */
    data class ExitRecommendRoom(
        var roomId :String,
        var roomTitle :String,
        var roomDesc :String,
        var liveImage :String,
        var status :String,
        var liveType :String,
        var liveTypeName :String,
        var startHour :String,
        var endDate :String,
        var startDate :String,
        var nativeLiveId :String,
        var liveKind :String,
        var isPlayback :String,
        var notice :String,
    )

}
