/*
 * Holds shop details as mutable strings, each defaulting to empty, so construction needs no
 * arguments.
 */
package com.zenronex.baselibrary.data

data class GoodsDetailShop(
    var shopId : String = "",
    var shopName : String = "",
    var merchantEntity : String = "",
    var shopDetail : String = "",
    var shopImage : String = "",
    var shopType : String = "",
    var shopStatus : String = "",
) {
}
