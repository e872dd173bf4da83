/*
 * Floor listing the KingKong entries taken from its component's model data.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.FloorComponent
import com.zenronex.baselibrary.data.Item
import com.zenronex.home.homepage.core.BaseFloor

/**
 * 金刚位楼层实体
 * 用于表示金刚位楼层的具体内容信息
 */
data class KingKongFloor(
    val floor: FloorComponent,
    override var isNeedInitShow: Boolean = true
) : BaseFloor(floor) {
    /**
     * Re-read from the model on each access; may be null.
     */
    val kingKongList: List<Item>?
        get() = model.data.list
}
