/*
 * Pairs two strings with a required list of CnrTvGoodsList; both strings default to empty.
 */
package com.zenronex.baselibrary.data

data class CnrTvGoodsListRes(
    var bdBtime: String = "",
    var livingDate: String = "",
    var cnrTvGoodsList: List<CnrTvGoodsList>
)
