/*
 * Floor holding one image, taken from the first item of its model's list.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.FloorComponent
import com.zenronex.baselibrary.data.Item
import com.zenronex.home.homepage.core.BaseFloor

/**
 * 单图楼层实体
 * 用于表示单图楼层的具体内容信息
 */
data class ImageSingleFloor(
    val floor: FloorComponent,
    override var isNeedInitShow: Boolean = true
) : BaseFloor(floor) {
    /**
     * Re-read on each access; throws when the list is empty.
     */
    val singleImage: Item
        get() = model.data.list[0]
}
