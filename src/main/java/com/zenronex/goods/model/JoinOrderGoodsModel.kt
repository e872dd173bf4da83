/*
 * Holds the current goods detail; default stays null until assigned.
 */
package com.zenronex.goods.model

import com.zenronex.baselibrary.data.GoodsDetailData

//当前商品
class JoinOrderGoodsModel{
    var default: GoodsDetailData?=null
}
