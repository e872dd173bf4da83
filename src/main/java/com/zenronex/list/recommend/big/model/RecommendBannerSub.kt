/*
 * Mutable holder for one banner sub-item's image, video, saved playback position and mute flag.
 */
package com.zenronex.list.recommend.big.model

import com.zenronex.baselibrary.data.GoodsDetailData

// 子项视频位置保留
class RecommendBannerSub {
    var position : Long? = 0
    var image : String? = null
    var video : GoodsDetailData.VideoBean? = null
    var isMute = false // 是否静音
}
