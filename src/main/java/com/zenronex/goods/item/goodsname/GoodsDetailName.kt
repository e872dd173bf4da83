package com.zenronex.goods.item.goodsname

/**
 * Title-block data; prices are whole Ints, shown with toString, no decimals.
 */
data class GoodsDetailName(

    var goodsName: String,//商品名称
    var jingle: String,//短标题
    var goodsPrice: Int,//推荐金额
    var maxGoodsPrice: Int,//最高价格
    var vipGoodsPrice: Int,//vip商品售价
    var saveGoodsPrice: Int,//立省金额（元）

)
