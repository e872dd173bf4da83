package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.FloorComponent
import com.zenronex.home.homepage.core.BaseFloor

/**
 * 未知的楼层数据
 */
data class UnknownFloor  constructor(
    val floor: FloorComponent,
    override var isNeedInitShow: Boolean = false

) : BaseFloor(floor)
