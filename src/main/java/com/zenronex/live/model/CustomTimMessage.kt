/*
 * Holds goods details carried by an IM message; the top-info processor logs it through
 * TimMessage.explain.
 */
package com.zenronex.live.model

data class CustomTimMessage(
     val commonId: Int,
     val goodsName: String,
     val goodsPrice: String,
     val goodsSource: Int,
     val image: String,
     val isExplain: String,//是否讲解
     val type: String,
     val ygVipGoodsPrice: String,
     val userName: String? = null,
     var crossBorder: Int, //是否开通跨境线路
     var sort: Int,
     val goodsOrderNum: Int, // 购买数量
) {

}
