/*
 * Floor for the masonry product list; unlike the other floors, isNeedInitShow defaults to false.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.FloorComponent
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.home.homepage.core.BaseFloor

/**
 * 瀑布流楼层实体
 * 用于表示瀑布流楼层的具体内容信息
 */
data class MasonryFloor(
    val floor: FloorComponent,
    override var isNeedInitShow: Boolean = false
): BaseFloor(floor) {
    /**
     * Starts empty and is independent of the component's model data.
     */
    var productList: List<ProductItemData> = arrayListOf()
}
