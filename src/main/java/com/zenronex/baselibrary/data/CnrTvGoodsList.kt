/*
 * Holds one goods entry: names, images, prices kept as strings, stock and state as integers, spec
 * lists, a nested goods list and a promotion object, with no behaviour of its own.
 */
package com.zenronex.baselibrary.data

/**
 * As a data class, equals, hashCode and copy use every constructor property; only crossBorder (0)
 * and searchGoodsSpecResponseDTO (null) have defaults, so callers must pass all the rest.
 */
data class CnrTvGoodsList(
    var id:Int,
    var dwId:Int,
    var commonId:Int,
    var goodsName:String,
    var saleAmt:Int,
    var imageName:String,
    var jingle:String,
    var imageSrc:String,
    var bdBtime:String,
    var bdEtime:String,
    var goodsPrice:String,
    var lowestPrice:String,
    var settlePrice:String,
    var outsideGoodsSellPrice:String,
    var ygGoodsPrice:String,
    var ygVipGoodsPrice:String,
    var savePrice:String,
    var goodsStorage:Int,
    val activityPrice: String,
    var crossBorder:Int = 0,
    var specJsonVos: MutableList<SpecJsonVos>,
    var specCombination:String,
    var goodsSpecValueJson: MutableList<GoodsSpecValueJson>,
    var defaultGoodsId: String?,
    var goodsList: MutableList<GoodsDetailData.GoodsList>,
    var promotionGoodsDto:PromotionGoodsDto,
    var hasStorage: Int,
    var searchGoodsSpecResponseDTO: SearchGoodsSpecResponseDTO? = null,
    val goodsState: Int
)
