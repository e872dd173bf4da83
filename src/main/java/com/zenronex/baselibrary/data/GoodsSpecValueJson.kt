/*
 * Links one integer goods id to its list of spec-value ids.
 */
package com.zenronex.baselibrary.data

data class GoodsSpecValueJson(
    var goodsId: Int,
    var specValueIds: List<Int>
) {
}
