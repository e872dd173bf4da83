/*
 * Describes one floor: name, title, expiry string, components, share settings and styles.
 */
package com.zenronex.baselibrary.data

data class HomePageFloor(
    val expireTime: String,
    val floorComponents: List<FloorComponent>,
    val name: String,
    val shareSetting: ShareSetting,
    val styles: StylesX,
    val title: String
)
