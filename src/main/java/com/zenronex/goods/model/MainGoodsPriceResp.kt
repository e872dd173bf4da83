/*
 * Response holding the main goods price in a bundle, as one String.
 */
package com.zenronex.goods.model

data class MainGoodsPriceResp(
    //主商品价格，只有主商品一个商品
    val bundlePrice: String,
)
