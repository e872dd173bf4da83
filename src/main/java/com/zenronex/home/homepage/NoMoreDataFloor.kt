package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.FloorComponent
import com.zenronex.home.homepage.core.BaseFloor

/**
 * “没有更多数据”楼层
 */
data class NoMoreDataFloor(
    val floor: FloorComponent,
    override var isNeedInitShow: Boolean = true
) : BaseFloor(floor)
