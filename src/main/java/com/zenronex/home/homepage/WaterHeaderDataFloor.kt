package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.FloorComponent
import com.zenronex.home.homepage.core.BaseFloor

/**
 * Description : 瀑布流头部数据
 */
data class WaterHeaderDataFloor  constructor(
    val floor: FloorComponent,
    override var isNeedInitShow: Boolean = true
) : BaseFloor(floor)
