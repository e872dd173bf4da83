/*
 * SPU entry wrapping goods detail with a caller-given maxAddQuantity; limit starts null.
 */
package com.zenronex.goods.model

import com.zenronex.baselibrary.data.GoodsDetailData

class JoinOrderSPUPackageModel(var model: GoodsDetailData, var maxAddQuantity: Int) {
    var limit:Int?=null
    var count = 1 //已选则数
}
