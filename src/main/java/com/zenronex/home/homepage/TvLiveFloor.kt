package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.FloorComponent
import com.zenronex.home.homepage.core.BaseFloor

/**
 * TV直播楼层
 * 用于表示TV直播楼层
 */
data class TvLiveFloor(
    val floor: FloorComponent,
    override var isNeedInitShow: Boolean = true
) : BaseFloor(floor)
