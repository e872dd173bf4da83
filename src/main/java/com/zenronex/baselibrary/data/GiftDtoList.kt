package com.zenronex.baselibrary.data

/**
 * No field has a default, so every value must be supplied; giftSkuList can be changed in place.
 */
data class GiftDtoList(

    var spuId:String,  //商品id
    var spuName:String, //	商品名称
    var goodsSource:String,	//商品来源
    var imageName:String,	//图片
    var goodsImageSrc:String,	//图片地址
    var goodsSaleNum:String,	//累计售出
    var goodsPrice:String,	//商品价格
    var goodsStorage:String,	//商品库存
    var hasStock:String,	//是否有库存
    var buyLimit:Int,	//赠品限制
    var goodsState:Int,	//商品上下架状态
    var giftCount:Int,	//已选择赠品数量
    var giftType:String,	//赠品类型
    var giftSkuList: MutableList<GiftSkuList>
)
