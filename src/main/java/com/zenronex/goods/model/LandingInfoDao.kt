package com.zenronex.goods.model

import com.zenronex.baselibrary.data.CnrTvGoodsList

//落地页
data class LandingInfoDao(
    var goodsList: List<CnrTvGoodsList>,    //请求商品列表
    var saleChannelId: String,//请求销渠id
    var commonId: String,//活动商品commonId
    var activeId: String,//活动ID
    var url:String,//当前商品URL
    var opType:Int,//操作类型
)
