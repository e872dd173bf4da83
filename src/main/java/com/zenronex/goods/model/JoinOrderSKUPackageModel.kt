/*
 * SKU entry wrapping one GoodsList item with its spec name, SPU commonId and mutable selection
 * state.
 */
package com.zenronex.goods.model

import com.zenronex.baselibrary.data.GoodsDetailData

class JoinOrderSKUPackageModel(
    var model: GoodsDetailData.GoodsList,
    val name:String,//规格名
    val isBoard:Boolean= false,//是否是板卡类
    val commonId: String,//当前商品spu
    var occupyTransactionIdList:ArrayList<String> = arrayListOf()//交易Id
) {
    var isMainGood=false
    /**
     * Stays null until a caller assigns a limit.
     */
    var maxLimit:Int?=null
    var spuCount=0
    var count=1 //已选则数
    var maxAddQuantity:Int =99    //最大可增加数量
}
