/*
 * Mutable gift entry: goods id, optional common id and count.
 */
package com.zenronex.baselibrary.data

data class Gift(var commonId:String?,var goodsId:String,var giftCount : Int)
