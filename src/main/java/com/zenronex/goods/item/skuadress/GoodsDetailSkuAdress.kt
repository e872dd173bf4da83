package com.zenronex.goods.item.skuadress

import com.zenronex.baselibrary.data.GoodsDetailData

/**
 * 商品详情sku/规格/地址选择/配送服务
 * */
data class GoodsDetailSkuAdress(var goodsDetailSku: GoodsDetailData.GoodsList?=null,
                                var isShowGoodsSku:Boolean =false,//是否显示选择商品sku
                                var address :String ="",//商品地址
                                var service:List<GoodsDetailData.GuaranteeTemplates>?=null//配送服务
)
