/*
 * Wraps a FloorComponent as a BaseFloor with no added members; isNeedInitShow defaults to true.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.FloorComponent
import com.zenronex.home.homepage.core.BaseFloor

data class FeatureLiveFloor(val floor: FloorComponent, override var isNeedInitShow: Boolean = true) : BaseFloor(floor) {

}
