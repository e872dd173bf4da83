/*
 * Holds timing strings, an integer live flag and the goods list.
 */
package com.zenronex.baselibrary.data

data class NextTvGoodsListRes(
    var bdBtime: String,
    var bdEtime: String,
    var livingTime: String,
    var isLive: Int,
    var cnrTvGoodsList: List<CnrTvGoodsList>
)
