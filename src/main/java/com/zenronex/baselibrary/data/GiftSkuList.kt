package com.zenronex.baselibrary.data

/**
 * Only goodsId has no default, so it must always be given; checkPostion starts at -1.
 */
data class GiftSkuList(
    var dwId:String = "",	//商品库id
    var skuId:String = "",	//sku id
    var name:String = "",	//商品名称
    var goodsStorage:Int = 0,	//库存商品
    var imageName:String = "",	//商品图片
    var dwSpecsId:String = "",	//dw specs_id
    var goodsPrice:String = "",	//商品价格
    var limitAmount:Int = 0,	//可兑换数量
    var state:Int = 0,	//状态
    var goodsSaleNum:String = "",	//累计售出
    var giftCount:Int = 0,	//还能兑换的数量 默认=0
    var checkPostion:Int = -1,
    var goodsId:String,
)
