/*
 * Floor wrapping a FloorComponent, hidden unless isNeedInitShow is set, with its own product list.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.FloorComponent
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.home.homepage.core.BaseFloor

data class TwoColumnMultiRowFloor   constructor(
    val floor: FloorComponent,
    override var isNeedInitShow: Boolean = false

    ) : BaseFloor(floor){
    /**
     * Starts as an empty, mutable list.
     */
    var productList: MutableList<ProductItemData> = ArrayList()
}
