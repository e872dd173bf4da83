/*
 * Names the room and status whose goods list is requested.
 */
package com.zenronex.live.logic.goodslist.data

data class LiveGoodsListRequest(
    var roomId: String,
    var status: String
    )
