/*
 * Holds one goods entry of a live room's goods list, with display names, images and several prices
 * kept as strings. The vals stay fixed, while the vars (activityType, isExplain, the spec lists,
 * defaultGoodsId, position, crossBorder) can be reassigned after construction.
 */
package com.zenronex.live.logic.goodslist.data

import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.GoodsSpecValueJson
import com.zenronex.baselibrary.data.SpecJsonVos

/**
 * The two nullable prices default to null and the three lists default to empty, so a constructor
 * call can leave them out; the other fields are required.
 */
data class LiveGoodsItemData(
        val id:                String,
        val liveRoomId:        String,
        val commonId:          Int,
        val goodsImage:        String,
        val goodsName:         String,
        val activityPrice:     String? = null,
        val goodsPrice:        String? = null,
        val goodsSource:       Int,
        var activityType:      String,
        val outsideGoodsSellPrice: String,
        val ygGoodsPrice:      String,
        val ygVipGoodsPrice:   String,
        var isExplain:         String,
        val sort:              Int,
        var specJsonVos:       List<SpecJsonVos> = emptyList(),
        var goodsList :        List<GoodsDetailData.GoodsList> = emptyList(),
        var goodsSpecValueJson:List<GoodsSpecValueJson> = emptyList(),
        var defaultGoodsId:    String?,
        var position:          Int,
        var crossBorder :      Int
)
