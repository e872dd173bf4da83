/*
 * Holds one record mixing live-room, schedule and goods fields, where every property has a default
 * so Item() can be built with no arguments; dates and times stay as plain strings with no parsing
 * here.
 */
package com.zenronex.baselibrary.data

/**
 * Only link, roomDesc and liveRoomDetail can be null; other strings default to empty and numbers
 * to zero. Each instance gets its own new goods list, but copy() shares that list with the
 * original.
 */
data class Item(
        var endDate : String  = "",
        var img :String  = "",
        var invalidTime :String  = "",
        var isPlayback :Int  = 0,
        var link :String?  = null,
        var linkType :String  = "",
        var liveImage :String  = "",
        var liveKind :Int  = 0,
        var liveType :Int  = 0,
        var liveTypeName :String  = "",
        var name :String  = "",
        var nativeLiveId :Int  = 0,
        var notice :String  = "",
        var roomDesc :Any?  = null,
        var roomId :Int  = 0,
        var roomTitle :String  = "",
        var scheme :String  = "",
        var selectValue :String  = "",
        var startDate :String  = "",
        var startHour :String  = "",
        var status :String  = "",
        var width :Int  = 0,
        var height :Int  = 0,
        var topicImageUrl :String  = "",
        var watchNum :Int  = 0,
        var liveRoomDetail :LiveRoomDetail?  = null,
        var bdBtime :String  = "",
        var livingDate :String  = "",
        var bdEtime :String  = "",
        var livingTime :String  = "",
        var isLive :Int  = 0,

        var cnrTvGoodsList:MutableList<CnrTvGoodsList>  = arrayListOf(),
        var dateValue: Int = 0 ,
        var goodsCommonNum:Int = 0,
        var goodsName:String = "",
        var goodsPrice:String = ""
)
