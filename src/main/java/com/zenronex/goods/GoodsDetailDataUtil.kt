/*
 * Supplies product data through getProduct, which returns a new, empty mutable list on each call.
 */
package com.zenronex.goods

import com.zenronex.baselibrary.data.ProductItemData

import java.util.ArrayList

class GoodsDetailDataUtil<T> {


    companion object {
        fun getProduct(): List<ProductItemData> {
            val data: MutableList<ProductItemData> = ArrayList()
            return data
        }

    }
}
