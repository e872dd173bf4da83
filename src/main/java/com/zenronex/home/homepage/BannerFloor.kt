/*
 * Exposes a banner floor's item list on top of BaseFloor.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.FloorComponent
import com.zenronex.baselibrary.data.Item
import com.zenronex.home.homepage.core.BaseFloor

data class BannerFloor(val floor: FloorComponent, override var isNeedInitShow: Boolean = true) : BaseFloor(floor) {

    /**
     * Computed from model on each access; there is no backing field.
     */
    val bannerList: MutableList<Item>
        get() = model.data.list
}
