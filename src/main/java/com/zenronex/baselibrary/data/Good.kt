package com.zenronex.baselibrary.data

/*
 * 货品类
 */
data class Good(
        var commonId: String,
        var goodsId: String,
        var count: Int,
        var giftSetList: List<GiftSetRequest>? = null,
        var occupyTransactionIdList: List<String>? = ArrayList(),
        //分享购买标识
        var shareFlag: String? = null,
        //分享人id
        var sharerId: String?=null,
        var roomId: String?="",
        //是否参加维护主商品活动
        var isJoinMainGood: Boolean? = false
)
