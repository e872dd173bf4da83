/*
 * Wraps one live recommendation; isMute sits in the body, so equals and copy ignore it.
 */
package com.zenronex.list.recommend.big.model

import com.zenronex.baselibrary.data.GoodsDetailData

data class RecommendBigLive(
    val recommend: GoodsDetailData // 推荐直播含有的数据
) {
    var isMute = false
}
